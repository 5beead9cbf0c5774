package com.sunmi.pay.hardware.aidlv2.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Sunmi PayLib callback com.sunmi.pay.hardware.aidlv2.pinpad.PinPadListenerV2 (events of the PIN pad started by PinPadOptV2.initPinPad), not
 * served here. The application implements {@link Stub}; the stand-in kernel
 * ({@code sunmi.paylib.SunmiPayKernel}) calls it with the card a run or test presents.
 */
public interface PinPadListenerV2 extends IInterface {
    void onPinLength(int length) throws RemoteException;

    void onConfirm(int type, byte[] pinBlock) throws RemoteException;

    void onCancel() throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    /**
     * This Stub has no onTransact, unlike an AIDL-generated Stub, so only calls made in the same
     * process reach the listener.
     */
    abstract class Stub extends Binder implements PinPadListenerV2 {
        private static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.pinpad.PinPadListenerV2";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
