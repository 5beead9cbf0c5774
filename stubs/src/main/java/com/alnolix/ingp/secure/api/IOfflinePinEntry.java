/*
 * Binder interface for offline PIN entry; Stub has no onTransact, so calls from another process
 * never reach these methods, unlike AIDL-generated stubs.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IOfflinePinEntry of the secure payment service
 * ("com.alnolix.ingp.secure.app"), the offline PIN keyboard. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IOfflinePinEntry extends IInterface {
    void cancelPinEntry() throws RemoteException;

    PPinEntryResult continuePinEntry() throws RemoteException;

    PPinEntryResult startPinEntry(PTapMode tapMode, boolean beepSound, int minPinLength, int maxPinLength, boolean allowBypass, int firstKeyEntryTimeout, int nextKeyEntryTimeout, boolean returnOnFirstKey) throws RemoteException;

    byte[] verifyIccData(byte rid, int idx, byte exponent, byte[] uksIccData, PCapk publicKey) throws RemoteException;

    abstract class Stub extends Binder implements IOfflinePinEntry {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IOfflinePinEntry";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IOfflinePinEntry asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IOfflinePinEntry) ? (IOfflinePinEntry) iin : null;
        }
    }
}
