package titan.android.systemfunction.persist;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import titan.android.common.ByteArrayWrapper;

/**
 * Stand-in for the Titan system service's protected storage (AIDL
 * titan.android.systemfunction.persist.IDataPersistModule), not served here: only the members the
 * code calls. Methods answer the service result code, 0 on success.
 */
public interface IDataPersistModule extends IInterface {
    int getApiLevel() throws RemoteException;

    int addParam(String name, byte[] value, int mode, boolean selfDestruct) throws RemoteException;

    int updateParam(String name, byte[] value, int mode, boolean selfDestruct) throws RemoteException;

    int getParam(String name, ByteArrayWrapper out) throws RemoteException;

    int deleteParam(String name) throws RemoteException;

    int clearOwnParams() throws RemoteException;

    int getParamInstruction(String name, ParamInstruction out) throws RemoteException;

    int getOwnParamInstruction(List<ParamInstruction> out) throws RemoteException;
}
