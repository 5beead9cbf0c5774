/*
 * Binder interface for the service root that hands out the readers, keys and transaction calls;
 * asInterface gives null for a binder from another process, where AIDL-generated code returns a
 * proxy, and Stub has no onTransact, so such calls never reach these methods.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface com.alnolix.ingp.secure.api.IRemoteP2PE of the secure payment service
 * ("com.alnolix.ingp.secure.app"), the service root: a session with the secure element and its readers. Not served here: only the members the code calls,
 * answered in process. {@link Stub#asInterface} returns the local object a binder carries, or
 * null.
 */
public interface IRemoteP2PE extends IInterface {
    void initialize() throws RemoteException;

    void destroy() throws RemoteException;

    ICardDetection getCardDetectionBinder() throws RemoteException;

    IEmvSteps getEmvStepsBinder() throws RemoteException;

    ISecureElement getSecureElementBinder() throws RemoteException;

    IManualCardEntry getManualCardEntryBinder() throws RemoteException;

    ISdeKeysetWrapper getSdeKeyset(String keyId) throws RemoteException;

    IOnGuardKey getUsdkOnGuardKey(String keyId) throws RemoteException;

    PSensitiveDataInfo getSensitiveDataInfo(int sensitiveDataMode) throws RemoteException;

    void startTransaction(PEmvConfig emvConfig, PSdeConfig sdeConfig) throws RemoteException;

    void endTransaction() throws RemoteException;

    void reloadEmvConfig(PEmvConfig emvConfig) throws RemoteException;

    IIccReaderWrapper getIccReader() throws RemoteException;

    IRFReaderWrapper getRfReader() throws RemoteException;

    IChapterXKeySetWapper getChapterXKeys(String keyId) throws RemoteException;

    boolean isP2PEEnabled() throws RemoteException;

    ISdePinKey getPinSessionKey(String keyId) throws RemoteException;

    ISdeMacKey getMacSessionKey(String keyId) throws RemoteException;

    String getExtendedIinLabel() throws RemoteException;

    IStd70Hash getStd70Hash() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteP2PE {
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IRemoteP2PE";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IRemoteP2PE asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IRemoteP2PE) ? (IRemoteP2PE) iin : null;
        }
    }
}
