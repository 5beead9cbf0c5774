/*
 * Binder interface for a key encryption key that loads other keys; asInterface gives null for a
 * binder from another process, where AIDL-generated code returns a proxy.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IKeyEncryptionKey of the secure payment service
 * ("com.alnolix.ingp.secure.app"), a key encryption key. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IKeyEncryptionKey extends IInterface {
    PKeyStatus getKeyStatus() throws RemoteException;

    PKeyStatus loadKeyEncryptionKey(String keyId, byte[] keyBlock, PKeyBlockFormat keyBlockFormat, byte[] kcv) throws RemoteException;

    PKeyStatus loadPinKey(String keyId, byte[] keyBlock, PKeyBlockFormat keyBlockFormat, byte[] kcv) throws RemoteException;

    PKeyStatus loadDataKey(String keyId, byte[] keyBlock, PKeyBlockFormat keyBlockFormat, byte[] kcv, byte[] iv) throws RemoteException;

    PKeyStatus loadMacKey(String keyId, byte[] keyBlock, PKeyBlockFormat keyBlockFormat, byte[] kcv) throws RemoteException;

    PKeyStatus loadCbcMacKey(String keyId, byte[] keyBlock, PKeyBlockFormat keyBlockFormat, byte[] kcv) throws RemoteException;

    abstract class Stub extends Binder implements IKeyEncryptionKey {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IKeyEncryptionKey";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IKeyEncryptionKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IKeyEncryptionKey) ? (IKeyEncryptionKey) iin : null;
        }
    }
}
