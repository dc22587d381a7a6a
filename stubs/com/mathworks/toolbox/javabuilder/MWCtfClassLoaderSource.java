package com.mathworks.toolbox.javabuilder;

/** Runtime stand-in: an archive read through a class's loader. */
public class MWCtfClassLoaderSource {
   public MWCtfClassLoaderSource(Class<?> loaderClass) {
   }
}
