package com.sunmi.pay.hardware.aidlv2.readcard;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Sunmi PayLib callback com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2 (results of ReadCardOptV2.checkCard), not
 * served here. The application implements {@link Stub}; the stand-in kernel
 * ({@code sunmi.paylib.SunmiPayKernel}) calls it with the card a run or test presents.
 */
public interface CheckCardCallbackV2 extends IInterface {
    void findMagCard(Bundle info) throws RemoteException;

    void findICCard(String atr) throws RemoteException;

    void findRFCard(String uuid) throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    void findICCardEx(Bundle info) throws RemoteException;

    void findRFCardEx(Bundle info) throws RemoteException;

    void onErrorEx(Bundle info) throws RemoteException;

    /**
     * This Stub has no onTransact, unlike an AIDL-generated Stub, so the callback hears only calls
     * made in the same process, such as the kernel's.
     */
    abstract class Stub extends Binder implements CheckCardCallbackV2 {
        private static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
