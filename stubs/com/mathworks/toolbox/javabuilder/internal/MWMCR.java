package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.*;

import java.lang.reflect.InvocationTargetException;
import java.util.*;

/** Runtime stand-in: runs function f of component c as c.F.f(int nargout, Object[] rhs). */
public class MWMCR implements Disposable {
   private final ClassLoader fLoader;
   private final String fPackage;
   private boolean fDisposed;

   private MWMCR(ClassLoader loader, String packageName) {
      this.fLoader = loader;
      this.fPackage = packageName;
   }

   public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass, String componentName, String componentId, int[] version) {
      return new MWMCR(componentClass.getClassLoader(), componentName);
   }

   public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
      return rhs.getClass() == Object[].class ? Arrays.asList(rhs) : Collections.singletonList(rhs);
   }

   public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
      Object[] outputs = this.call(signature, lhs.size(), rhs.toArray());
      for (int i = 0; i < lhs.size(); i++) {
         lhs.set(i, outputs[i]);
      }
   }

   public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
      for (Object output : this.call(signature, signature.fNumOutputs, args)) {
         System.out.println(output);
      }
   }

   private Object[] call(MWFunctionSignature signature, int nargout, Object[] rhs) throws MWException {
      if (this.fDisposed) {
         throw new MWException("This instance is disposed");
      }
      String name = signature.fName;
      try {
         // Unlike the MATLAB Runtime, which runs packaged MATLAB code, this loads the Java class
         // named after the function with its first letter upper-cased and calls its static method.
         Class<?> function = this.fLoader.loadClass(this.fPackage + "." + Character.toUpperCase(name.charAt(0)) + name.substring(1));
         return (Object[]) function.getMethod(name, int.class, Object[].class).invoke(null, nargout, rhs);
      } catch (Exception e) {
         throw new MWException((e instanceof InvocationTargetException ? e.getCause() : e).toString());
      }
   }

   public void dispose() {
      this.fDisposed = true;
   }
}
