/*
 * Binder interface for a MAC key; Stub has no onTransact, so calls from another process are not
 * dispatched, unlike AIDL-generated stubs.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IMacKey of the secure payment service
 * ("com.alnolix.ingp.secure.app"), a MAC key. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IMacKey extends IInterface {
    PKeyStatus getKeyStatus() throws RemoteException;

    void init(PMacAlgorithm algorithm, PPaddingMode paddingMode) throws RemoteException;

    void appendData(byte[] data) throws RemoteException;

    byte[] computeMac() throws RemoteException;

    abstract class Stub extends Binder implements IMacKey {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IMacKey";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IMacKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IMacKey) ? (IMacKey) iin : null;
        }
    }
}
