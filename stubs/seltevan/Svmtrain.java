package seltevan;

import libsvm.*;

import java.util.StringTokenizer;

/** Stand-in for libsvm's MATLAB svmtrain MEX file: a model, or with -v n the CV accuracy or MSE. */
public class Svmtrain {
   public static Object[] svmtrain(int nargout, Object[] rhs) {
      svm_problem problem = new svm_problem();
      problem.y = (double[]) rhs[0];
      problem.x = nodes((double[][]) rhs[1]);
      problem.l = problem.x.length;
      if (problem.y.length != problem.l) {
         throw new IllegalArgumentException("Length of label vector does not match # of instances.");
      }
      svm_parameter param = new svm_parameter();
      param.kernel_type = svm_parameter.RBF;
      param.gamma = 1.0 / problem.x[0].length;
      param.C = 1;
      param.p = 0.1;
      param.eps = 0.001;
      param.cache_size = 100;
      param.nu = 0.5;
      int folds = 0;
      String text = rhs.length > 2 ? (String) rhs[2] : "";
      svm.svm_set_print_string_function(text.contains("-q") ? line -> { } : null);
      StringTokenizer options = new StringTokenizer(text.replace("-q", ""));
      while (options.hasMoreTokens()) {
         String option = options.nextToken();
         double value = Double.parseDouble(options.nextToken());
         // Only -s, -c, -g, -p and -v are read, and other options such as -t or -e are silently
         // dropped, unlike libsvm's svmtrain, which applies them.
         switch (option) {
            case "-s": param.svm_type = (int) value; break;
            case "-c": param.C = value; break;
            case "-g": param.gamma = value; break;
            case "-p": param.p = value; break;
            case "-v": folds = (int) value;
         }
      }
      String error = svm.svm_check_parameter(problem, param);
      if (error != null) {
         throw new IllegalArgumentException(error);
      }
      if (folds == 0) {
         return new Object[]{svm.svm_train(problem, param)};
      }
      double[] target = new double[problem.l];
      svm.svm_cross_validation(problem, param, folds, target);
      double sum = 0;
      for (int i = 0; i < problem.l; i++) {
         double miss = target[i] - problem.y[i];
         // svm types 3 and 4 are the regressions
         sum += param.svm_type > 2 ? miss * miss : miss == 0 ? 100 : 0;
      }
      return new Object[]{sum / problem.l};
   }

   static svm_node[][] nodes(double[][] instances) {
      svm_node[][] x = new svm_node[instances.length][];
      for (int i = 0; i < instances.length; i++) {
         x[i] = new svm_node[instances[i].length];
         for (int j = 0; j < x[i].length; j++) {
            x[i][j] = new svm_node();
            x[i][j].index = j + 1;
            x[i][j].value = instances[i][j];
         }
      }
      return x;
   }
}
