package seltevan;

import libsvm.*;

/** Stand-in for libsvm's MATLAB svmpredict MEX file: predicted, {percent right, MSE, r squared}. */
public class Svmpredict {
   public static Object[] svmpredict(int nargout, Object[] rhs) {
      double[] y = (double[]) rhs[0];
      svm_node[][] x = Svmtrain.nodes((double[][]) rhs[1]);
      double[] p = new double[x.length];
      double n = x.length, right = 0, error = 0, sp = 0, sy = 0, spp = 0, syy = 0, spy = 0;
      for (int i = 0; i < x.length; i++) {
         p[i] = svm.svm_predict((svm_model) rhs[2], x[i]);
         right += p[i] == y[i] ? 1 : 0;
         error += (p[i] - y[i]) * (p[i] - y[i]);
         sp += p[i];
         sy += y[i];
         spp += p[i] * p[i];
         syy += y[i] * y[i];
         spy += p[i] * y[i];
      }
      double r = n * spy - sp * sy;
      // Returns two outputs, unlike libsvm's svmpredict, which adds decision values or probability
      // estimates as a third.
      return new Object[]{p, new double[]{100 * right / n, error / n, r * r / ((n * spp - sp * sp) * (n * syy - sy * sy))}};
   }
}
