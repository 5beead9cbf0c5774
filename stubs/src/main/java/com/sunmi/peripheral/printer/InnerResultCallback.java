package com.sunmi.peripheral.printer;

/**
 * Stand-in for the Sunmi printer library result callback
 * (com.sunmi.peripheral.printer.InnerResultCallback), not served here. The stand-in printer
 * reports each finished print job through {@link #onPrintResult} (code 0) and each command
 * through {@link #onRunResult}.
 */
public abstract class InnerResultCallback {
    public abstract void onRunResult(boolean isSuccess);

    public abstract void onReturnString(String result);

    public abstract void onRaiseException(int code, String msg);

    public abstract void onPrintResult(int code, String msg);
}
