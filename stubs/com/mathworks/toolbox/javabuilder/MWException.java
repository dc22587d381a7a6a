package com.mathworks.toolbox.javabuilder;

/** Runtime stand-in: a failure of the runtime or a function. */
public class MWException extends Exception {
   public MWException(String message) {
      super(message);
   }
}
