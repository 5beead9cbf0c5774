/*
 * Binder interface for an SDE MAC key built up by the append calls; asInterface gives null for a
 * binder from another process, where AIDL-generated code returns a proxy, and Stub has no
 * onTransact dispatch.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.ISdeMacKey of the secure payment service
 * ("com.alnolix.ingp.secure.app"), an SDE MAC key over the sensitive card data. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface ISdeMacKey extends IInterface {
    PKeyStatus getKeyStatus() throws RemoteException;

    void init(PMacAlgorithm algorithm, PPaddingMode paddingMode) throws RemoteException;

    void appendData(byte[] data) throws RemoteException;

    void appendEmvTag(long tag, boolean appendTlv) throws RemoteException;

    byte[] computeMac() throws RemoteException;

    void appendChnFromTrack1Ms() throws RemoteException;

    void appendChnIcc() throws RemoteException;

    void appendChnManual() throws RemoteException;

    void appendCvv2Manual() throws RemoteException;

    void appendExpiryDateFromTrack1Ms() throws RemoteException;

    void appendExpiryDateFromTrack2Ms() throws RemoteException;

    void appendExpiryDateIcc() throws RemoteException;

    void appendExpiryDateManual() throws RemoteException;

    void appendPanFromTrack1Ms() throws RemoteException;

    void appendPanFromTrack2Ms() throws RemoteException;

    void appendPanIcc() throws RemoteException;

    void appendPanManual() throws RemoteException;

    void appendPan() throws RemoteException;

    void appendTrack1Icc() throws RemoteException;

    void appendTrack1Ms() throws RemoteException;

    void appendTrack2Icc() throws RemoteException;

    void appendTrack2Ms() throws RemoteException;

    void appendTrack3Ms() throws RemoteException;

    abstract class Stub extends Binder implements ISdeMacKey {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.ISdeMacKey";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ISdeMacKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof ISdeMacKey) ? (ISdeMacKey) iin : null;
        }
    }
}
