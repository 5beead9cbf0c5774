/*
 * Binder interface for an SDE key set; asInterface gives null without a local object, where
 * AIDL-generated code returns a proxy.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.ISdeKeysetWrapper of the secure payment service
 * ("com.alnolix.ingp.secure.app"), an SDE key set. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface ISdeKeysetWrapper extends IInterface {
    String getId() throws RemoteException;

    ISdePinKey getPinKey() throws RemoteException;

    ISdeDataKey getDataKey() throws RemoteException;

    ISdeMacKey getMacKey() throws RemoteException;

    byte[] getKsn() throws RemoteException;

    ISdeDataKey getResponseDataKey() throws RemoteException;

    ISdeMacKey getResponseMacKey() throws RemoteException;

    abstract class Stub extends Binder implements ISdeKeysetWrapper {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.ISdeKeysetWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ISdeKeysetWrapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof ISdeKeysetWrapper) ? (ISdeKeysetWrapper) iin : null;
        }
    }
}
