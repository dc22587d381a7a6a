/*
 * Searches SVR parameters c, g and p by particle swarm. Ten particles move inside fixed bounds for
 * twenty generations, and each position is scored by Svmtrain's five-fold cross-validation MSE.
 * Each particle is pulled toward its own best position and toward the swarm's best, and the
 * swarm's best is returned. Inputs are arrays or text file paths read by load.
 */
package seltevan;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/** [bestCVmse, bestc, bestg, bestp]: a particle swarm search of an SVR's c, g, p. */
public class PsoSVMcgpForRegress {
   public static Object[] psoSVMcgpForRegress(int nargout, Object[] rhs) throws IOException {
      // A label file of one row or of one column gives the same vector, since every row is
      // flattened in order.
      double[] labels = rhs[0] instanceof String ? Arrays.stream(load(rhs[0])).flatMapToDouble(Arrays::stream).toArray() : (double[]) rhs[0];
      double[][] instances = load(rhs[1]);
      double[] min = {0.1, 0.01, 0.01}, max = {100, 100, 1}, global = null;
      // a particle's c, g, p, then its CV MSE
      double[][] x = new double[10][4], v = new double[10][3], best = new double[10][];
      for (int generation = 0; generation < 20; generation++) {
         for (int i = 0; i < 10; i++) {
            for (int d = 0; d < 3; d++) {
               if (generation == 0) {
                  x[i][d] = min[d] + Math.random() * (max[d] - min[d]);
               } else {
                  v[i][d] = 0.7 * v[i][d] + 1.5 * Math.random() * (best[i][d] - x[i][d]) + 1.5 * Math.random() * (global[d] - x[i][d]);
                  // Only the position is clamped: c at 99 with velocity 5 stops at 100, while the
                  // velocity keeps its value.
                  x[i][d] = Math.min(max[d], Math.max(min[d], x[i][d] + v[i][d]));
               }
            }
            x[i][3] = (Double) Svmtrain.svmtrain(1, new Object[]{labels, instances, "-s 3 -v 5 -q -c " + x[i][0] + " -g " + x[i][1] + " -p " + x[i][2]})[0];
            // Strict less keeps the earlier best on ties, and the clone stops the next generation
            // from overwriting it.
            if (best[i] == null || x[i][3] < best[i][3]) {
               best[i] = x[i].clone();
            }
            if (global == null || x[i][3] < global[3]) {
               global = x[i].clone();
            }
         }
      }
      return new Object[]{global[3], global[0], global[1], global[2]};
   }

   private static double[][] load(Object matrix) throws IOException {
      return matrix instanceof String ? Files.readAllLines(Paths.get((String) matrix)).stream().filter(line -> !line.trim().isEmpty())
            .map(line -> Arrays.stream(line.trim().split("[\\s,]+")).mapToDouble(Double::parseDouble).toArray()).toArray(double[][]::new) : (double[][]) matrix;
   }
}
