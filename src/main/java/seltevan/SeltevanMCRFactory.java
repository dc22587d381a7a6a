/*
 * Creates runtime instances for the "seltevan" component. Callers pass options or take defaults;
 * when the options name no CTF source, the defaults' source is filled in, which reads the CTF
 * through this class's class loader. Every instance is then made by MWMCR.newInstance with this
 * class and the fixed name and id.
 */
package seltevan;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class SeltevanMCRFactory {
   private static final String sComponentId = "water_qualit_AF5D97E8BF4844D24F5385DDD8543F7A";
   private static final String sComponentName = "seltevan";
   private static final MWComponentOptions sDefaultComponentOptions;

   private SeltevanMCRFactory() {
   }

   public static MWMCR newInstance(MWComponentOptions options) throws MWException {
      // Sets the default source on a new options object built from the given one, not on the
      // caller's object.
      if (null == options.getCtfSource()) {
         options = new MWComponentOptions(options);
         options.setCtfSource(sDefaultComponentOptions.getCtfSource());
      }

      return MWMCR.newInstance(options, SeltevanMCRFactory.class, sComponentName, sComponentId, new int[]{8, 3, 0});
   }

   public static MWMCR newInstance() throws MWException {
      return newInstance(sDefaultComponentOptions);
   }

   static {
      // Static initializer: the defaults extract the CTF to the cache and read it through this
      // class's class loader.
      sDefaultComponentOptions = new MWComponentOptions(new Object[]{MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(SeltevanMCRFactory.class)});
   }
}
