package com.alnolix.pclservice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Ingenico PCL service (com.alnolix.pclservice.PclService) that talks to the
 * Niubiz USB pinpad, not served here. A run or test attaches the stand-in pinpad ({@link #attached})
 * and hands it the reply of the next command ({@link #replies}, BER-TLV bytes); each command sent
 * with {@link #doTransactionEx} is kept in {@link #commands}.
 */
public class PclService extends Service {
    /** Result byte of {@link #serverStatus} while a pinpad is connected. */
    public static final int STATUS_CONNECTED = 16;

    public static volatile boolean attached = false;
    public static final List<byte[]> replies = Collections.synchronizedList(new ArrayList<>());
    public static final List<byte[]> commands = Collections.synchronizedList(new ArrayList<>());

    public class LocalBinder extends Binder {
        public PclService getService() {
            return PclService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Writes the connection state into status[0]; true when it could be read. */
    public boolean serverStatus(byte[] status) {
        if (status == null || status.length == 0) {
            return false;
        }
        status[0] = (byte) (attached ? STATUS_CONNECTED : 0);
        return true;
    }

    /**
     * Sends the command {@code input} (BER-TLV, {@code inputSize} bytes) to the pinpad and writes
     * its reply into {@code output}, setting {@code outputSize[0]} to the reply length. False when
     * no pinpad is attached or it has no reply.
     */
    public boolean doTransactionEx(TransactionIn transactionIn, TransactionOut transactionOut, int application,
                                   byte[] input, int inputSize, byte[] output, long[] outputSize) {
        if (!attached) {
            return false;
        }
        byte[] command = new byte[Math.min(inputSize, input.length)];
        System.arraycopy(input, 0, command, 0, command.length);
        commands.add(command);
        byte[] reply = replies.isEmpty() ? null : replies.remove(0);
        if (reply == null) {
            return false;
        }
        int size = Math.min(reply.length, output.length);
        System.arraycopy(reply, 0, output, 0, size);
        if (outputSize != null && outputSize.length > 0) {
            outputSize[0] = size;
        }
        return true;
    }
}
