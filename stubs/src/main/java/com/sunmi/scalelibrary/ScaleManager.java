package com.sunmi.scalelibrary;

import android.content.Context;
import android.os.RemoteException;

import com.sunmi.electronicscaleservice.ScaleCallback;

/**
 * Stand-in for the Sunmi electronic scale (com.sunmi.scalelibrary.ScaleManager), not served here.
 * A run or test puts a weight on the scale with {@link #putWeight}; while a reading is requested
 * ({@link #getData}) the callback hears each new weight. {@link #tare} takes the current weight as
 * tare, {@link #zero} sets the current weight as zero.
 */
public final class ScaleManager {
    private static ScaleManager instance;

    private int gross = 0;
    private int zero = 0;
    private int tare = 0;
    private ScaleCallback callback;

    private ScaleManager() {
    }

    public static synchronized ScaleManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScaleManager();
        }
        return instance;
    }

    /** Puts [grams] (gross) on the scale. */
    public synchronized void putWeight(int grams) {
        gross = grams;
        report();
    }

    public synchronized void getData(ScaleCallback callback) {
        this.callback = callback;
        report();
    }

    public synchronized void cancelGetData() {
        callback = null;
    }

    public synchronized void tare() {
        tare = gross - zero;
        report();
    }

    public synchronized void zero() {
        zero = gross;
        tare = 0;
        report();
    }

    private void report() {
        if (callback == null) {
            return;
        }
        try {
            callback.getData(gross - zero - tare, tare, 1);
        } catch (RemoteException e) {
            callback = null;
        }
    }
}
