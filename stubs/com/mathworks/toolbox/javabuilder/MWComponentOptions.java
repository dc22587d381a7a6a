package com.mathworks.toolbox.javabuilder;

/** Runtime stand-in: a component's options, of which the archive source is kept. */
public class MWComponentOptions {
   private Object fCtfSource;

   public MWComponentOptions(Object... options) {
      for (Object option : options) {
         if (!(option instanceof MWCtfExtractLocation)) {
            this.fCtfSource = option;
         }
      }
   }

   public MWComponentOptions(MWComponentOptions options) {
      this.fCtfSource = options.fCtfSource;
   }

   public Object getCtfSource() {
      return this.fCtfSource;
   }

   public void setCtfSource(Object source) {
      this.fCtfSource = source;
   }
}
