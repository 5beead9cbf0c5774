/*
 * Defines a Binder call contract for an RF reader with four operations: a presence check, close,
 * deactivate and halt. Stub.asInterface returns the local object when the binder lives in the same
 * process and otherwise wraps it in a Proxy. Each Proxy call writes the interface token, sends a
 * transaction code, then reads an exception header followed by any result. Stub.onTransact, on the
 * service side, checks the token, calls the matching abstract method and writes the reply in that
 * same order.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * note:This class represents a RF reader to be controlled through Secure Service API
 */
public interface IRFReaderWrapper extends IInterface {
    /**
     * note:This method is used to check if RF reader is connected.
     */
    boolean isExist() throws RemoteException;

    /**
     * note:This method is used to close RF reader.
     */
    int closeDevice() throws RemoteException;

    /**
     * note:This method is used to deactivate the RF reader.
     */
    int deactivate() throws RemoteException;

    /**
     * note:This method is used to halt the RF reader.
     */
    void halt() throws RemoteException;

    /**
     * Fallback with no behaviour: queries answer false or 0, halt does nothing and asBinder
     * returns null. It is only usable as an in-process object, for example one passed to
     * Stub.setDefaultImpl.
     */
    class Default implements IRFReaderWrapper {
        public IBinder asBinder() {
            return null;
        }

        public boolean isExist() throws RemoteException {
            return false;
        }

        public int closeDevice() throws RemoteException {
            return 0;
        }

        public int deactivate() throws RemoteException {
            return 0;
        }

        public void halt() throws RemoteException {
        }
    }

    abstract class Stub extends Binder implements IRFReaderWrapper {
        /**
         * Proxy sends these codes and onTransact switches on them, so both sides must use the same
         * numbers; renumbering breaks peers built against the old values.
         */
        static final int TRANSACTION_isExist = 1;
        static final int TRANSACTION_closeDevice = 2;
        static final int TRANSACTION_deactivate = 3;
        static final int TRANSACTION_halt = 4;
        /**
         * Every Proxy call writes this as the interface token, and enforceInterface checks it on
         * arrival; it is also the key for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IRFReaderWrapper";

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it
            // directly, which is how asInterface skips the Proxy within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.alnolix.ingp.secure.api.IRFReaderWrapper interface,
         * generating a proxy if needed.
         */
        public static IRFReaderWrapper asInterface(IBinder obj) {
            // A null binder yields null, so callers must check the result before use.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRFReaderWrapper))) {
                return ((IRFReaderWrapper) iin);
            }
            // Any other binder gets a new Proxy on each call; the Proxy holds nothing but the
            // binder.
            return new Proxy(obj);
        }

        public static boolean setDefaultImpl(IRFReaderWrapper impl) {
            // Only the first non-null implementation is kept: later calls and null arguments
            // return false and leave the stored one unchanged. The field is static, so it applies
            // to every proxy of this interface in the process.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRFReaderWrapper getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Descriptor queries are answered before any token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isExist: {
                    // Rejects the call when the caller's token does not match DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isExist();
                    // The no-exception header must come before the result, because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    // The boolean travels as an int; Proxy maps 0 to false and any other value to
                    // true.
                    reply.writeInt(((_result) ? 1 : 0));
                    return true;
                }
                case TRANSACTION_closeDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result2 = this.closeDevice();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                }
                case TRANSACTION_deactivate: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result3 = this.deactivate();
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                }
                case TRANSACTION_halt: {
                    data.enforceInterface(DESCRIPTOR);
                    // halt returns nothing, so the reply carries only the exception header.
                    this.halt();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Binder handles unknown codes itself and returns false for the ones it does
                    // not know, which makes the caller's Proxy try its default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IRFReaderWrapper {
            /**
             * Shared by every Proxy of this interface; it is written through Stub.setDefaultImpl
             * and read through Stub.getDefaultImpl.
             */
            public static IRFReaderWrapper sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * note:This method is used to check if RF reader is connected.
             */
            @Override
            public boolean isExist() throws RemoteException {
                // Both parcels come from a pool. The finally block returns them, even when the
                // call throws or hands off to the default implementation.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a blocking call that waits for the reply; false means the
                    // remote did not handle the code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isExist, data, reply, 0);
                    if (!_status && IRFReaderWrapper.Stub.getDefaultImpl() != null) {
                        return IRFReaderWrapper.Stub.getDefaultImpl().isExist();
                    }
                    // Rethrows an exception that the service wrote into the reply; otherwise it
                    // consumes the no-exception header, so the next read is the result.
                    reply.readException();
                    // For example, a reply int of 1 gives true and 0 gives false.
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * note:This method is used to close RF reader.
             */
            @Override
            public int closeDevice() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_closeDevice, data, reply, 0);
                    if (!_status && IRFReaderWrapper.Stub.getDefaultImpl() != null) {
                        return IRFReaderWrapper.Stub.getDefaultImpl().closeDevice();
                    }
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * note:This method is used to deactivate the RF reader.
             */
            @Override
            public int deactivate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_deactivate, data, reply, 0);
                    if (!_status && IRFReaderWrapper.Stub.getDefaultImpl() != null) {
                        return IRFReaderWrapper.Stub.getDefaultImpl().deactivate();
                    }
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * note:This method is used to halt the RF reader.
             */
            @Override
            public void halt() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_halt, data, reply, 0);
                    if (!_status && IRFReaderWrapper.Stub.getDefaultImpl() != null) {
                        IRFReaderWrapper.Stub.getDefaultImpl().halt();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
