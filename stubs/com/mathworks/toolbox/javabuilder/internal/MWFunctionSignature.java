package com.mathworks.toolbox.javabuilder.internal;

/** Runtime stand-in: a packaged function's name and output count. */
public class MWFunctionSignature {
   final int fNumOutputs;
   final String fName;

   public MWFunctionSignature(int numOutputs, boolean hasVarargout, String name, int numInputs, boolean hasVarargin) {
      this.fNumOutputs = numOutputs;
      this.fName = name;
   }
}
