/*
 * Binder interface for a Chapter X key; Stub has no onTransact, so calls from another process
 * never reach these methods, unlike AIDL-generated stubs.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IChapterXKey of the secure payment service
 * ("com.alnolix.ingp.secure.app"), a Chapter X key of the secure element. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IChapterXKey extends IInterface {
    String getId() throws RemoteException;

    IDataEncryptionKey getChapterXDataKey() throws RemoteException;

    byte[] getKsn() throws RemoteException;

    abstract class Stub extends Binder implements IChapterXKey {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IChapterXKey";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IChapterXKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IChapterXKey) ? (IChapterXKey) iin : null;
        }
    }
}
