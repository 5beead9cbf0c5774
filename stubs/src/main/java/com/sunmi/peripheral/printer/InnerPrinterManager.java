package com.sunmi.peripheral.printer;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Stand-in for the Sunmi printer library entry point
 * (com.sunmi.peripheral.printer.InnerPrinterManager), not served here. On a Sunmi device (the
 * build brand says SUNMI) binding connects at once to the stand-in printer {@link StandInPrinter};
 * elsewhere there is no printer service and binding fails, as on a real device without one.
 */
public final class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    private InnerPrinterManager() {
    }

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) {
        if (callback == null || !Build.BRAND.toUpperCase(Locale.ROOT).contains("SUNMI")) {
            return false;
        }
        // onConnected runs here before bindService returns, where the real library hears of the
        // connection later, through Android service binding.
        callback.connected(StandInPrinter.INSTANCE);
        return true;
    }

    public boolean unBindService(Context context, InnerPrinterCallback callback) {
        if (callback != null) {
            callback.disconnected();
        }
        return true;
    }
}
