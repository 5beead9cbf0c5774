package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.ISecureElement of the secure payment service
 * ("com.alnolix.ingp.secure.app"), the secure element key store. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface ISecureElement extends IInterface {
    PKeyStatus checkKey(String keyId, PKeySystem keySystem, PKeyUsage keyUsage) throws RemoteException;

    void deleteKey(String keyId, PKeySystem keySystem) throws RemoteException;

    IDataEncryptionKey getDataEncryptionKey(String keyId) throws RemoteException;

    IDukptKeyset getDukptKeys(String keyId) throws RemoteException;

    IChapterXKey getChapterXKey(String keyId) throws RemoteException;

    IKeyEncryptionKey getKeyEncryptionKey(String keyId) throws RemoteException;

    IMacKey getMacKey(String keyId) throws RemoteException;

    IOfflinePinEntry getOfflinePinEntry() throws RemoteException;

    IPinKey getPinKey(String keyId) throws RemoteException;

    byte[] increaseKsn(String keyId) throws RemoteException;

    abstract class Stub extends Binder implements ISecureElement {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.ISecureElement";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Unlike an AIDL-generated Stub, which wraps a binder with no local ISecureElement in a
         * proxy to the remote service, this returns null, so only an in-process implementation is
         * ever returned.
         */
        public static ISecureElement asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof ISecureElement) ? (ISecureElement) iin : null;
        }
    }
}
