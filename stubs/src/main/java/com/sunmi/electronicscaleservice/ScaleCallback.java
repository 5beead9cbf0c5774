package com.sunmi.electronicscaleservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Sunmi electronic scale callback (AIDL
 * com.sunmi.electronicscaleservice.ScaleCallback), not served here. The stand-in scale
 * ({@code com.sunmi.scalelibrary.ScaleManager}) reports readings through it.
 */
public interface ScaleCallback extends IInterface {
    /** A reading: net weight and tare in grams, stable 1 when the reading is steady. */
    void getData(int weight, int tare, int stable) throws RemoteException;

    void getPrice(int net, int tare, int unit, String unitPrice, String totalPrice, int status) throws RemoteException;

    void error(int code) throws RemoteException;

    abstract class Stub extends Binder implements ScaleCallback {
        private static final String DESCRIPTOR = "com.sunmi.electronicscaleservice.ScaleCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
