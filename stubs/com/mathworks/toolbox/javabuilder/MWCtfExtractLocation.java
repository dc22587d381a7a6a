package com.mathworks.toolbox.javabuilder;

/** Runtime stand-in: where an archive would be extracted. */
public class MWCtfExtractLocation {
   public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

   public MWCtfExtractLocation(String path) {
   }
}
