package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

/**
 * Stand-in for the Sunmi built-in printer service (AIDL
 * com.sunmi.peripheral.printer.SunmiPrinterService), not served here: the printing and customer
 * display (LCD) members the code calls. {@link InnerPrinterManager} hands out a stand-in that keeps
 * what was printed ({@link StandInPrinter}).
 */
public interface SunmiPrinterService {
    void printerInit(InnerResultCallback callback) throws RemoteException;

    void printText(String text, InnerResultCallback callback) throws RemoteException;

    void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException;

    void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException;

    void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException;

    void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException;

    void lineWrap(int lines, InnerResultCallback callback) throws RemoteException;

    void cutPaper(InnerResultCallback callback) throws RemoteException;

    void openDrawer(InnerResultCallback callback) throws RemoteException;

    /** 1 for 58 mm paper, 2 for 80 mm. */
    int getPrinterPaper() throws RemoteException;

    void enterPrinterBuffer(boolean clean) throws RemoteException;

    void exitPrinterBufferWithCallback(boolean commit, InnerResultCallback callback) throws RemoteException;

    void sendLCDBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException;

    void sendLCDString(String text, InnerResultCallback callback) throws RemoteException;

    void sendLCDDoubleString(String topText, String bottomText, InnerResultCallback callback) throws RemoteException;
}
