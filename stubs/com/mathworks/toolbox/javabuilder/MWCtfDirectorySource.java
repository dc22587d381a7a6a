package com.mathworks.toolbox.javabuilder;

/** Runtime stand-in: an archive read from a directory. */
public class MWCtfDirectorySource {
   public MWCtfDirectorySource(String path) {
   }
}
