package com.mathworks.toolbox.javabuilder;

/** Runtime stand-in: what holds a runtime until it is disposed. */
public interface Disposable {
   void dispose();
}
