/*
 * Trains an SVR that predicts each row's last column from its other columns, using the c, g, p
 * found by the swarm search. It then scores the model on the same rows, so the returned MSE is a
 * training error.
 */
package seltevan;

import java.util.Arrays;

/** [model, predicted, mse]: an SVR of each row's last column from its other readings. */
public class Water_para_train {
   public static Object[] water_para_train(int nargout, Object[] rhs) throws Exception {
      double[][] data = (double[][]) rhs[0], readings = new double[data.length][];
      double[] labels = new double[data.length];
      for (int i = 0; i < data.length; i++) {
         labels[i] = data[i][data[i].length - 1];
         readings[i] = Arrays.copyOf(data[i], data[i].length - 1);
      }
      Object[] cgp = PsoSVMcgpForRegress.psoSVMcgpForRegress(4, new Object[]{labels, readings});
      Object model = Svmtrain.svmtrain(1, new Object[]{labels, readings, "-s 3 -q -c " + cgp[1] + " -g " + cgp[2] + " -p " + cgp[3]})[0];
      Object[] fit = Svmpredict.svmpredict(2, new Object[]{labels, readings, model});
      // fit[1] holds percent right, MSE and r squared.
      return new Object[]{model, fit[0], ((double[]) fit[1])[1]};
   }
}
