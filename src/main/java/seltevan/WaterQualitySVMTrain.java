/*
 * Java wrapper over the component's four functions: psoSVMcgpForRegress, svmpredict, svmtrain and
 * water_para_train. Each constructor gets an MWMCR from SeltevanMCRFactory and records the new
 * instance in a static set under the class lock. dispose removes it again, and disposeAllInstances
 * disposes every instance still recorded. Each function has three overloads that hand output and
 * input lists, plus that function's signature, to fMCR.invoke. main runs psoSVMcgpForRegress as a
 * command-line entry point.
 */
package seltevan;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WaterQualitySVMTrain extends MWComponentInstance<WaterQualitySVMTrain> {
   /**
    * Holds the instances not yet disposed; only touched while holding the
    * WaterQualitySVMTrain.class lock.
    */
   private static final Set<Disposable> sInstances = new HashSet<>();
   /**
    * Each signature describes one function to the runtime; invoke and getRhsCompat are always
    * given the matching one.
    */
   private static final MWFunctionSignature sPsoSVMcgpForRegressSignature = new MWFunctionSignature(4, false, "psoSVMcgpForRegress", 2, false);
   private static final MWFunctionSignature sSvmpredictSignature = new MWFunctionSignature(1, true, "svmpredict", 1, true);
   private static final MWFunctionSignature sSvmtrainSignature = new MWFunctionSignature(1, true, "svmtrain", 1, true);
   private static final MWFunctionSignature sWater_para_trainSignature = new MWFunctionSignature(3, false, "water_para_train", 1, false);

   /**
    * The instance is recorded only after super(mcr) succeeds, so a failed construction leaves
    * nothing in the set.
    */
   private WaterQualitySVMTrain(MWMCR mcr) throws MWException {
      super(mcr);
      synchronized (WaterQualitySVMTrain.class) {
         sInstances.add(this);
      }
   }

   public WaterQualitySVMTrain() throws MWException {
      this(SeltevanMCRFactory.newInstance());
   }

   /**
    * One path serves both as the extraction location and as the directory the CTF is read from.
    */
   private static MWComponentOptions getPathToComponentOptions(String path) {
      return new MWComponentOptions(new Object[]{new MWCtfExtractLocation(path), new MWCtfDirectorySource(path)});
   }

   public WaterQualitySVMTrain(String path) throws MWException {
      this(SeltevanMCRFactory.newInstance(getPathToComponentOptions(path)));
   }

   public WaterQualitySVMTrain(MWComponentOptions options) throws MWException {
      this(SeltevanMCRFactory.newInstance(options));
   }

   /**
    * The finally block removes the instance from the set even if super.dispose() throws.
    */
   public void dispose() {
      try {
         super.dispose();
      } finally {
         synchronized (WaterQualitySVMTrain.class) {
            sInstances.remove(this);
         }
      }

   }

   /**
    * Runs psoSVMcgpForRegress with the command-line arguments; any failure is printed, not
    * rethrown.
    */
   public static void main(String[] args) {
      try {
         MWMCR mcr = SeltevanMCRFactory.newInstance();
         mcr.runMain(sPsoSVMcgpForRegressSignature, args);
         mcr.dispose();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public static void disposeAllInstances() {
      // dispose() takes this same lock while the lock is already held here; Java monitors are
      // reentrant, so that nested call does not block.
      synchronized (WaterQualitySVMTrain.class) {
         Iterator<Disposable> iterator = sInstances.iterator();

         while (iterator.hasNext()) {
            Disposable disposable = iterator.next();
            // removed first, since dispose() also removes the instance from the set
            iterator.remove();
            disposable.dispose();
         }

         sInstances.clear();
      }
   }

   /**
    * The caller supplies the lhs list that receives the outputs; rhs holds the inputs.
    */
   public void psoSVMcgpForRegress(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sPsoSVMcgpForRegressSignature);
   }

   /**
    * Arrays.asList returns lists backed by the arrays, so outputs written to the lhs list land in
    * the caller's lhs array.
    */
   public void psoSVMcgpForRegress(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sPsoSVMcgpForRegressSignature);
   }

   /**
    * nargout sets how many outputs are requested: for example, nargout 2 gives a two-slot array
    * that invoke fills through its backing list. The varargs inputs pass through getRhsCompat
    * first.
    */
   public Object[] psoSVMcgpForRegress(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sPsoSVMcgpForRegressSignature), sPsoSVMcgpForRegressSignature);
      return lhs;
   }

   public void svmpredict(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sSvmpredictSignature);
   }

   public void svmpredict(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sSvmpredictSignature);
   }

   /**
    * Same pattern as psoSVMcgpForRegress, but with the svmpredict signature.
    */
   public Object[] svmpredict(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sSvmpredictSignature), sSvmpredictSignature);
      return lhs;
   }

   public void svmtrain(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sSvmtrainSignature);
   }

   public void svmtrain(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sSvmtrainSignature);
   }

   /**
    * Same pattern again, with the svmtrain signature.
    */
   public Object[] svmtrain(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sSvmtrainSignature), sSvmtrainSignature);
      return lhs;
   }

   public void water_para_train(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sWater_para_trainSignature);
   }

   public void water_para_train(Object[] lhs, Object[] rhs) throws MWException {
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sWater_para_trainSignature);
   }

   /**
    * Same pattern again, with the water_para_train signature.
    */
   public Object[] water_para_train(int nargout, Object... rhs) throws MWException {
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sWater_para_trainSignature), sWater_para_trainSignature);
      return lhs;
   }
}
