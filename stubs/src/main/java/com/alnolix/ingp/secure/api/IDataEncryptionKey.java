/*
 * Binder interface for a data encryption key; Stub has no onTransact, so calls from another
 * process are not dispatched here, unlike AIDL-generated stubs.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IDataEncryptionKey of the secure payment service
 * ("com.alnolix.ingp.secure.app"), a data encryption key. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IDataEncryptionKey extends IInterface {
    PKeyStatus getStatus() throws RemoteException;

    byte[] encrypt(byte[] data, PBlockMode blockMode, byte[] icv, PPaddingMode paddingMode) throws RemoteException;

    byte[] decrypt(byte[] data, PBlockMode blockMode, byte[] icv, PPaddingMode paddingMode) throws RemoteException;

    boolean generateRandomAESKey(int keySize) throws RemoteException;

    abstract class Stub extends Binder implements IDataEncryptionKey {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IDataEncryptionKey";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IDataEncryptionKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IDataEncryptionKey) ? (IDataEncryptionKey) iin : null;
        }
    }
}
