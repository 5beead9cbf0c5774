/*
 * Binder interface for a DUKPT key set; asInterface gives null for a binder from another process,
 * where AIDL-generated code returns a proxy.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IDukptKeyset of the secure payment service
 * ("com.alnolix.ingp.secure.app"), a DUKPT key set. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IDukptKeyset extends IInterface {
    String getId() throws RemoteException;

    IPinKey getPinKey() throws RemoteException;

    IDataEncryptionKey getDataEncryptionKey() throws RemoteException;

    IMacKey getMacKey() throws RemoteException;

    byte[] getKsn() throws RemoteException;

    IDataEncryptionKey getResponseDataEncryptionKey() throws RemoteException;

    IMacKey getResponseMacKey() throws RemoteException;

    abstract class Stub extends Binder implements IDukptKeyset {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IDukptKeyset";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IDukptKeyset asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IDukptKeyset) ? (IDukptKeyset) iin : null;
        }
    }
}
