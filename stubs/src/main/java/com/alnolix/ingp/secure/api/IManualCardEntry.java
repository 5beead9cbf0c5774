/*
 * Binder interface for manual card entry; asInterface gives null without a local object, where
 * AIDL-generated code returns a proxy.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IManualCardEntry of the secure payment service
 * ("com.alnolix.ingp.secure.app"), manual card entry on the secure keyboard. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IManualCardEntry extends IInterface {
    PManualEntryResult doManualCardEntry(boolean cvvRequired, boolean cvvBypass) throws RemoteException;

    abstract class Stub extends Binder implements IManualCardEntry {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IManualCardEntry";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IManualCardEntry asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IManualCardEntry) ? (IManualCardEntry) iin : null;
        }
    }
}
