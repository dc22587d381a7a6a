package com.mathworks.toolbox.javabuilder.pooling;

/** Runtime stand-in: a component that can be served over RMI. */
public interface Poolable extends java.rmi.Remote {
}
