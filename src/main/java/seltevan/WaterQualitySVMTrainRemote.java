/*
 * Remote, poolable view of the same four functions. Only the nargout-and-varargs form is offered,
 * and every call, including dispose, may throw RemoteException.
 */
package seltevan;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface WaterQualitySVMTrainRemote extends Poolable {
   Object[] psoSVMcgpForRegress(int nargout, Object... args) throws RemoteException;

   Object[] svmpredict(int nargout, Object... args) throws RemoteException;

   Object[] svmtrain(int nargout, Object... args) throws RemoteException;

   Object[] water_para_train(int nargout, Object... args) throws RemoteException;

   void dispose() throws RemoteException;
}
