package com.mathworks.toolbox.javabuilder.remoting;

import com.mathworks.toolbox.javabuilder.Disposable;

import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/** Runtime stand-in: an exported proxy that calls impl's method of the same name and types. */
public class RemoteProxy {
   public static <T extends Remote> T newProxyFor(Disposable impl, Class<T> remoteInterface, boolean marshalOutputs) throws RemoteException {
      T proxy = (T) Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class<?>[]{remoteInterface}, (self, method, args) -> {
         try {
            return impl.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(impl, args);
         } catch (ReflectiveOperationException e) {
            throw new RemoteException(method.getName(), e.getCause());
         }
      });
      UnicastRemoteObject.exportObject(proxy, 0);
      return proxy;
   }
}
