/*
 * Binder interface for a Chapter X key set; asInterface yields null without a local object, where
 * AIDL-generated code wraps the binder in a proxy.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IChapterXKeySetWapper of the secure payment service
 * ("com.alnolix.ingp.secure.app"), a Chapter X key set of the SDE. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IChapterXKeySetWapper extends IInterface {
    String getId() throws RemoteException;

    IChapterXDataKeyWapper getChapterXDataKey() throws RemoteException;

    byte[] getKsn() throws RemoteException;

    abstract class Stub extends Binder implements IChapterXKeySetWapper {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IChapterXKeySetWapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IChapterXKeySetWapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IChapterXKeySetWapper) ? (IChapterXKeySetWapper) iin : null;
        }
    }
}
