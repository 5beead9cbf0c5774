/*
 * Binder interface for the chip reader; Stub has no onTransact, so calls from another process
 * never reach these methods, unlike AIDL-generated stubs.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IIccReaderWrapper of the secure payment service
 * ("com.alnolix.ingp.secure.app"), the chip card reader. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IIccReaderWrapper extends IInterface {
    boolean isCardIn() throws RemoteException;

    int powerDown() throws RemoteException;

    PPowerUpResult powerUp(PIntValue protocol) throws RemoteException;

    int initModule(int voltage, int mode) throws RemoteException;

    abstract class Stub extends Binder implements IIccReaderWrapper {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IIccReaderWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IIccReaderWrapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IIccReaderWrapper) ? (IIccReaderWrapper) iin : null;
        }
    }
}
