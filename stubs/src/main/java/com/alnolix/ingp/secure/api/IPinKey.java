/*
 * Binder interface for an online PIN key; Stub has no onTransact, so calls from another process
 * are not dispatched here, unlike AIDL-generated stubs.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IPinKey of the secure payment service
 * ("com.alnolix.ingp.secure.app"), an online PIN key with the secure PIN keyboard. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IPinKey extends IInterface {
    PKeyStatus getStatus() throws RemoteException;

    void cancelPinEntry() throws RemoteException;

    PPinEntryResult continuePinEntry() throws RemoteException;

    PPinEntryResult startPinEntry(PPinBlockFormat format, PTapMode tapMode, boolean beepSound, String pan, int minPinLength, int maxPinLength, boolean allowBypass, int firstKeyEntryTimeout, int nextKeyEntryTimeout, boolean returnOnFirstKey) throws RemoteException;

    abstract class Stub extends Binder implements IPinKey {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IPinKey";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IPinKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IPinKey) ? (IPinKey) iin : null;
        }
    }
}
