package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** Runtime stand-in: a component instance over its own runtime. */
public class MWComponentInstance<T> implements Disposable {
   protected final MWMCR fMCR;

   protected MWComponentInstance(MWMCR mcr) {
      this.fMCR = mcr;
   }

   public void dispose() {
      this.fMCR.dispose();
   }
}
