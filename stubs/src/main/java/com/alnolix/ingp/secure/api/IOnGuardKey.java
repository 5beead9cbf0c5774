/*
 * Binder interface for an OnGuard key; asInterface gives null for a binder from another process,
 * where AIDL-generated code returns a proxy, and Stub has no onTransact dispatch.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IOnGuardKey of the secure payment service
 * ("com.alnolix.ingp.secure.app"), an OnGuard (format preserving) key. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IOnGuardKey extends IInterface {
    PKeyStatus getStatus() throws RemoteException;

    byte[] getKsn() throws RemoteException;

    byte[] nextKey() throws RemoteException;

    PFpeDataResult getFPEEncBlock(int sensitiveDataMode, int nbBin, boolean extensiveFlag, boolean encPanEnd) throws RemoteException;

    PSdeDataEncryptionResult getStandardBlock(java.util.List<PSensitiveDataItem> contents, String separator, PBlockMode blockMode, PPaddingMode paddingMode, byte[] icv, PStandardMessageFormat messageFormat) throws RemoteException;

    PSdeDataEncryptionResult getEmvTagsBlock(java.util.List<String> contents, PBlockMode blockMode, PPaddingMode paddingMode, byte[] icv, PStandardMessageFormat messageFormat) throws RemoteException;

    abstract class Stub extends Binder implements IOnGuardKey {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IOnGuardKey";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IOnGuardKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IOnGuardKey) ? (IOnGuardKey) iin : null;
        }
    }
}
