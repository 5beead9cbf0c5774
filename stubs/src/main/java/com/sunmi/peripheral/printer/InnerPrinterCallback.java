package com.sunmi.peripheral.printer;

/**
 * Stand-in for the Sunmi printer library connection callback
 * (com.sunmi.peripheral.printer.InnerPrinterCallback), not served here.
 */
public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();

    final void connected(SunmiPrinterService service) {
        onConnected(service);
    }

    final void disconnected() {
        onDisconnected();
    }
}
