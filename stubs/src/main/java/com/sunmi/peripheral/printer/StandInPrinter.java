package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stand-in Sunmi built-in printer and customer display (not part of the Sunmi library). It
 * keeps what was printed where a run can read it: {@link #jobs} holds one entry per finished job
 * (cut, or buffer committed) with its text lines, images as "[image WxH]" and QR codes as
 * "[qr] data"; text sent as raw ESC/POS bytes is kept without the commands. {@link #lcd} holds what
 * the customer display showed. {@link #paper} is the paper the printer answers (1 = 58 mm,
 * 2 = 80 mm), and {@link #drawerOpenings} counts cash drawer openings.
 */
public final class StandInPrinter implements SunmiPrinterService {
    public static final StandInPrinter INSTANCE = new StandInPrinter();

    public static final List<List<String>> jobs = Collections.synchronizedList(new ArrayList<>());
    public static final List<String> lcd = Collections.synchronizedList(new ArrayList<>());
    public static volatile int paper = 2;
    public static volatile int drawerOpenings = 0;

    private final StringBuilder line = new StringBuilder();
    private final List<String> current = new ArrayList<>();
    private boolean buffering = false;

    private StandInPrinter() {
    }

    /** Forgets everything printed and shown so far. */
    public static synchronized void clear() {
        jobs.clear();
        lcd.clear();
        INSTANCE.current.clear();
        INSTANCE.line.setLength(0);
        drawerOpenings = 0;
    }

    private synchronized void text(String text) {
        for (char c : text.toCharArray()) {
            if (c == '\n') {
                current.add(line.toString());
                line.setLength(0);
            } else if (c >= ' ') {
                line.append(c);
            }
        }
    }

    private synchronized void finishJob() {
        if (line.length() > 0) {
            current.add(line.toString());
            line.setLength(0);
        }
        if (!current.isEmpty()) {
            jobs.add(new ArrayList<>(current));
            current.clear();
        }
    }

    private static void done(InnerResultCallback callback) {
        if (callback != null) {
            callback.onRunResult(true);
        }
    }

    @Override
    public synchronized void printerInit(InnerResultCallback callback) {
        line.setLength(0);
        done(callback);
    }

    @Override
    public void printText(String text, InnerResultCallback callback) {
        text(text == null ? "" : text);
        done(callback);
    }

    @Override
    public void sendRAWData(byte[] data, InnerResultCallback callback) {
        if (data != null) {
            text(printableText(data));
        }
        done(callback);
    }

    /** The text in ESC/POS bytes: commands (ESC, GS, FS sequences and raster images) are dropped. */
    static String printableText(byte[] data) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < data.length) {
            int b = data[i] & 0xFF;
            if (b == 0x1D && i + 1 < data.length && data[i + 1] == 'v' && i + 7 < data.length) {
                // GS v 0 m xL xH yL yH d1..dk: a raster image of (xL + xH*256) * (yL + yH*256) bytes
                int width = (data[i + 4] & 0xFF) + (data[i + 5] & 0xFF) * 256;
                int height = (data[i + 6] & 0xFF) + (data[i + 7] & 0xFF) * 256;
                out.append("[image]\n");
                i += 8 + width * height;
            } else if (b == 0x1B || b == 0x1D || b == 0x1C) {
                i += 3;
            } else if (b == '\n' || b >= 0x20) {
                int start = i;
                while (i < data.length && ((data[i] & 0xFF) == '\n' || (data[i] & 0xFF) >= 0x20)) {
                    i++;
                }
                out.append(new String(data, start, i - start, StandardCharsets.ISO_8859_1));
            } else {
                i++;
            }
        }
        return out.toString();
    }

    @Override
    public void setAlignment(int alignment, InnerResultCallback callback) {
        // The alignment is ignored, and the job keeps only text, so lines sent with different
        // alignments look the same in jobs.
        done(callback);
    }

    @Override
    public void printBitmap(Bitmap bitmap, InnerResultCallback callback) {
        text(bitmap == null ? "[image]\n" : "[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]\n");
        done(callback);
    }

    @Override
    public void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) {
        // The moduleSize and errorLevel arguments are ignored, and the job keeps only the data
        // after "[qr]".
        text("[qr] " + (data == null ? "" : data) + "\n");
        done(callback);
    }

    @Override
    public void lineWrap(int lines, InnerResultCallback callback) {
        for (int i = 0; i < lines; i++) {
            text("\n");
        }
        done(callback);
    }

    @Override
    public void cutPaper(InnerResultCallback callback) {
        if (!buffering) {
            finishJob();
        }
        done(callback);
    }

    @Override
    public void openDrawer(InnerResultCallback callback) {
        drawerOpenings++;
        done(callback);
    }

    @Override
    public int getPrinterPaper() {
        return paper;
    }

    @Override
    public synchronized void enterPrinterBuffer(boolean clean) {
        if (clean) {
            current.clear();
            line.setLength(0);
        }
        buffering = true;
    }

    @Override
    public void exitPrinterBufferWithCallback(boolean commit, InnerResultCallback callback) {
        synchronized (this) {
            buffering = false;
            if (commit) {
                finishJob();
            } else {
                current.clear();
                line.setLength(0);
            }
        }
        if (callback != null) {
            callback.onPrintResult(0, "Transaction print successful!");
        }
    }

    @Override
    public void sendLCDBitmap(Bitmap bitmap, InnerResultCallback callback) {
        lcd.add(bitmap == null ? "[image]" : "[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
        done(callback);
    }

    @Override
    public void sendLCDString(String text, InnerResultCallback callback) {
        lcd.add(text == null ? "" : text);
        done(callback);
    }

    @Override
    public void sendLCDDoubleString(String topText, String bottomText, InnerResultCallback callback) {
        lcd.add((topText == null ? "" : topText) + "\n" + (bottomText == null ? "" : bottomText));
        done(callback);
    }
}
