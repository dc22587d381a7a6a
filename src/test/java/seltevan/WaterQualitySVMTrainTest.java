/*
 * Tests the component end to end on 40 rows whose label equals the third column. It covers local
 * calls in array and list form, prediction error, parameter failures, disposal, RMI serving, the
 * swarm search and the file-reading main.
 */
package seltevan;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.*;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;
import java.io.*;
import java.nio.file.*;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.Arrays;
import org.junit.Test;

public class WaterQualitySVMTrainTest {
   static double[][] x = new double[40][];
   static double[] y = new double[40];

   static {
      for (int i = 0; i < 40; i++) {
         // Row 13 gives {1, 1, 2} and label 2, and labels are whole numbers from 0 to 6.
         x[i] = new double[]{i % 4, i / 10, i % 4 + i / 10};
         y[i] = x[i][2];
      }
   }

   @Test
   public void trainsAndPredicts() throws Exception {
      WaterQualitySVMTrain w = new WaterQualitySVMTrain("target");
      Object[] lhs = new Object[1];
      // Without -s this is classification, so -v 5 yields cross-validation accuracy in percent.
      w.svmtrain(lhs, new Object[]{y, x, "-c 10 -v 5 -q"});
      assertTrue((Double) lhs[0] > 80);
      // Arrays.asList is backed by lhs, so the trained model lands in lhs[0].
      w.svmtrain(Arrays.asList(lhs), Arrays.asList(y, x, "-s 3 -c 10 -q"));
      double[] accuracy = (double[]) w.svmpredict(2, y, x, lhs[0])[1];
      // accuracy[1] is the MSE and accuracy[2] the squared correlation.
      assertTrue(accuracy[1] < 0.02 && accuracy[2] > 0.95);
      // The C <= 0 text comes from libsvm's parameter check and is reported as an MWException.
      assertTrue(assertThrows(MWException.class, () -> w.svmtrain(1, y, x, "-c 0")).getMessage().contains("C <= 0"));
      WaterQualitySVMTrain.disposeAllInstances();
      assertThrows(MWException.class, () -> w.svmtrain(1, y, x));
   }

   @Test
   public void servesOverRmi() throws Exception {
      WaterQualitySVMTrain w = new WaterQualitySVMTrain(new MWComponentOptions());
      WaterQualitySVMTrainRemote stub = (WaterQualitySVMTrainRemote) RemoteObject.toStub(RemoteProxy.newProxyFor(w, WaterQualitySVMTrainRemote.class, false));
      assertTrue(((double[]) stub.svmpredict(2, y, x, stub.svmtrain(1, y, x, "-s 3 -q")[0])[1])[1] < 0.02);
      // Three labels against 40 rows, and the failure reaches the caller as a RemoteException.
      assertTrue(assertThrows(RemoteException.class, () -> stub.svmtrain(1, new double[3], x)).getMessage().contains("Length of label vector"));
      stub.dispose();
      // Disposing through the stub disposes w itself.
      assertThrows(MWException.class, () -> w.svmtrain(1, y, x));
   }

   @Test
   public void searchesCgpAndTrainsWaterParameter() throws Exception {
      Object[] cgp = new WaterQualitySVMTrain().psoSVMcgpForRegress(4, y, x);
      // cgp is MSE, c, g, p, and c and p are checked against the search bounds.
      assertTrue((Double) cgp[0] < 0.02 && (Double) cgp[1] >= 0.1 && (Double) cgp[3] <= 1);
      assertTrue((Double) new WaterQualitySVMTrain().water_para_train(3, x)[2] < 0.02);
      Files.write(Paths.get("target/y"), Arrays.toString(y).replaceAll("[\\[\\]]", "").getBytes());
      // y becomes one comma-separated line and x one line per row, the formats load splits on
      // commas and whitespace.
      Files.write(Paths.get("target/x"), Arrays.deepToString(x).replace("], [", "\n").replaceAll("[\\[\\]]", "").getBytes());
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      PrintStream console = System.out;
      System.setOut(new PrintStream(out));
      WaterQualitySVMTrain.main(new String[]{"target/y", "target/x"});
      System.setOut(console);
      String[] lines = out.toString().trim().split("\n");
      // One printed line per output: MSE, c, g, p.
      assertTrue(lines.length == 4 && Double.parseDouble(lines[0]) < 0.02);
   }
}
