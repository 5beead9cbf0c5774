package titan.android.systemfunction;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import titan.android.systemfunction.persist.IDataPersistModule;
import titan.android.systemfunction.resource.ICustomResourceModule;

/**
 * Stand-in for the Titan system function service (AIDL
 * titan.android.systemfunction.ISystemFunction, package "titan.android.systemfunction"), not
 * served here: only the members the code calls, answered in process. {@link Stub#asInterface}
 * returns the local object a binder carries, or null.
 */
public interface ISystemFunction extends IInterface {
    int getApiLevel() throws RemoteException;

    void registerClient(IBinder client) throws RemoteException;

    ICustomResourceModule getCustomResourceModule() throws RemoteException;

    IDataPersistModule getDataPersistModule() throws RemoteException;

    abstract class Stub extends Binder implements ISystemFunction {
        private static final String DESCRIPTOR = "titan.android.systemfunction.ISystemFunction";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A binder from another process gives null here, where an AIDL-generated asInterface would
         * wrap it in a proxy that forwards calls.
         */
        public static ISystemFunction asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof ISystemFunction) ? (ISystemFunction) iin : null;
        }
    }
}
