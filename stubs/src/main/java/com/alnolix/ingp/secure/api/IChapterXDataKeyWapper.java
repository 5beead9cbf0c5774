/*
 * Binder interface for a Chapter X data key; asInterface gives null for a binder from another
 * process, where AIDL-generated code returns a proxy.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IChapterXDataKeyWapper of the secure payment service
 * ("com.alnolix.ingp.secure.app"), a Chapter X data key of the SDE. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IChapterXDataKeyWapper extends IInterface {
    PKeyStatus getStatus() throws RemoteException;

    PChapterXDataEncryptionResult getEmvTagsBlock(long tag, PPaddingMode paddingMode) throws RemoteException;

    PChapterXDataEncryptionResult getStandardBlock(PSensitiveDataItem content, PPaddingMode paddingMode) throws RemoteException;

    PChapterXDataEncryptionResult translateBlock(String encLocalData, PPaddingMode paddingMode) throws RemoteException;

    abstract class Stub extends Binder implements IChapterXDataKeyWapper {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IChapterXDataKeyWapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IChapterXDataKeyWapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IChapterXDataKeyWapper) ? (IChapterXDataKeyWapper) iin : null;
        }
    }
}
