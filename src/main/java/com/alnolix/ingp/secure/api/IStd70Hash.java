/*
 * Declares a cross-process contract for building up a hash from appended card and transaction data
 * and then computing it, plus the Binder plumbing that carries each call between processes. A
 * caller turns an IBinder into an IStd70Hash with Stub.asInterface, which gives back the local
 * object or a Proxy. The Proxy writes the interface token and the arguments into a Parcel and
 * sends them under a numeric code. On the serving side, Stub.onTransact checks the token, reads
 * the arguments in the same order, calls the implementation and writes the reply. Proxy and Stub
 * must agree on every code and on the field order, or calls land on the wrong method or read
 * garbage.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call may cross a process boundary through
 * Binder, and a dead or failing peer surfaces as that exception rather than as a return value.
 */
public interface IStd70Hash extends IInterface {
    /**
     * Like most append methods here, this takes no argument, so its request carries only the
     * interface token and its code; whatever it appends must already be available to the
     * implementing side.
     */
    void appendChnFromTrack1Ms() throws RemoteException;

    void appendChnIcc() throws RemoteException;

    void appendChnManual() throws RemoteException;

    void appendCvv2Manual() throws RemoteException;

    /**
     * The array is sent with Parcel.writeByteArray and read back with createByteArray, so a null
     * array arrives as null on the other side rather than as an empty one.
     */
    void appendData(byte[] data) throws RemoteException;

    /**
     * Sent as a long followed by the boolean encoded as an int (1 for true, 0 for false); both
     * sides must keep that order.
     */
    void appendEmvTag(long tag, boolean flag) throws RemoteException;

    void appendExpiryDateFromTrack1Ms() throws RemoteException;

    void appendExpiryDateFromTrack2Ms() throws RemoteException;

    void appendExpiryDateIcc() throws RemoteException;

    void appendExpiryDateManual() throws RemoteException;

    void appendPan() throws RemoteException;

    void appendPanFromTrack1Ms() throws RemoteException;

    void appendPanFromTrack2Ms() throws RemoteException;

    void appendPanIcc() throws RemoteException;

    void appendPanManual() throws RemoteException;

    void appendTrack1Icc() throws RemoteException;

    void appendTrack1Ms() throws RemoteException;

    void appendTrack2Icc() throws RemoteException;

    void appendTrack2Ms() throws RemoteException;

    void appendTrack3Ms() throws RemoteException;

    /**
     * Both the mode and the result may be null; each travels behind a leading int presence flag,
     * so a null is sent as the single int 0 with no body.
     */
    PStd70HashResult calculateHash(PHashMode mode) throws RemoteException;

    /**
     * The five arguments go in declaration order: int, String, then three byte arrays; the
     * returned status may be null and uses the same presence-flag scheme as calculateHash.
     */
    PHashInitializationStatus init(int type, String id, byte[] data1, byte[] data2, byte[] data3) throws RemoteException;

    void setAuthParameter(byte[] parameter) throws RemoteException;

    void setLogonParameter(String parameter) throws RemoteException;

    /**
     * The boolean result travels as an int, 1 for true and 0 for false.
     */
    boolean updateSeedBlock() throws RemoteException;

    /**
     * Server-side base class: an implementation extends Stub, fills in the interface methods, and
     * is handed out as an IBinder; incoming transactions are decoded in onTransact and routed to
     * those methods.
     */
    public abstract static class Stub extends Binder implements IStd70Hash {
        /**
         * Codes 1 to 25, one per method, matching the case labels in onTransact and the literal
         * codes each Proxy method passes to transact; renumbering one side without the other
         * routes a call to a different method.
         */
        static final int TRANSACTION_appendPanIcc = 10;
        static final int TRANSACTION_appendData = 4;
        static final int TRANSACTION_appendTrack1Icc = 6;
        static final int TRANSACTION_appendTrack2Icc = 8;
        static final int TRANSACTION_appendTrack2Ms = 7;
        static final int TRANSACTION_init = 1;
        static final int TRANSACTION_appendTrack1Ms = 5;
        static final int TRANSACTION_appendPanFromTrack1Ms = 11;
        static final int TRANSACTION_updateSeedBlock = 3;
        static final int TRANSACTION_appendTrack3Ms = 9;
        static final int TRANSACTION_calculateHash = 2;
        static final int TRANSACTION_appendPanFromTrack2Ms = 12;
        static final int TRANSACTION_appendPan = 14;
        static final int TRANSACTION_appendPanManual = 13;
        static final int TRANSACTION_appendExpiryDateIcc = 15;
        static final int TRANSACTION_appendExpiryDateFromTrack1Ms = 16;
        static final int TRANSACTION_appendExpiryDateFromTrack2Ms = 17;
        static final int TRANSACTION_appendExpiryDateManual = 18;
        static final int TRANSACTION_appendChnIcc = 19;
        static final int TRANSACTION_appendChnFromTrack1Ms = 20;
        static final int TRANSACTION_appendChnManual = 21;
        static final int TRANSACTION_appendCvv2Manual = 22;
        static final int TRANSACTION_appendEmvTag = 23;
        static final int TRANSACTION_setAuthParameter = 24;
        static final int TRANSACTION_setLogonParameter = 25;
        /**
         * The same descriptor text is also written out literally in asInterface, the constructor,
         * onTransact and every Proxy method, so a change here alone does not change the token that
         * is written and checked.
         */
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IStd70Hash";

        /**
         * Returns null for a null binder; otherwise prefers the object registered by the Stub
         * constructor, which exists only when the binder belongs to a Stub in this process, so
         * local calls skip parceling entirely.
         */
        public static IStd70Hash asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface local = binder.queryLocalInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                // A binder from another process has no local interface registered under this
                // descriptor, so it is wrapped in a Proxy that forwards each call through
                // transact.
                return local != null && local instanceof IStd70Hash ? (IStd70Hash) local : new Proxy(binder);
            }
        }

        /**
         * Registers this object under the descriptor so queryLocalInterface in asInterface can
         * hand it back directly to callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, "com.alnolix.ingp.secure.api.IStd70Hash");
        }

        /**
         * A Stub is itself the Binder, so it returns itself; a Proxy instead returns the remote
         * binder it wraps.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Decodes one incoming call: the code picks the method, the interface token is checked
         * first, arguments are read in the order the Proxy wrote them, and writeNoException
         * precedes any result so the Proxy's readException finds a clean status before the data.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    // enforceInterface throws if the caller's token does not match this
                    // descriptor, so a parcel built for some other interface never reaches init.
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    // Argument expressions are evaluated left to right, which matches the Proxy's
                    // write order: int, String, then the three arrays.
                    PHashInitializationStatus status = this.init(data.readInt(), data.readString(), data.createByteArray(), data.createByteArray(), data.createByteArray());
                    reply.writeNoException();
                    // Presence flag for the nullable result: 1 followed by the parcelable body, or
                    // just 0 for null, which the Proxy turns back into null.
                    if (status != null) {
                        reply.writeInt(1);
                        // The flag value 1 marks the object as being written as a return value, as
                        // opposed to the 0 used when an argument is written.
                        status.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 2:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    PHashMode mode;
                    // The Proxy writes 0 for a null mode, so a 0 here means no body follows and
                    // calculateHash is handed null; for example, calculateHash(null) costs one int
                    // on the wire.
                    if (0 != data.readInt()) {
                        mode = PHashMode.CREATOR.createFromParcel(data);
                    } else {
                        mode = null;
                    }

                    PStd70HashResult result = this.calculateHash(mode);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 3:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    boolean updated = this.updateSeedBlock();
                    reply.writeNoException();
                    // For example, an implementation returning true writes 1, and the Proxy turns
                    // it back into true with 0 != 1.
                    reply.writeInt(updated ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    // createByteArray yields null when the Proxy wrote a null array, so appendData
                    // must accept null.
                    this.appendData(data.createByteArray());
                    reply.writeNoException();
                    return true;
                // Cases 5 through 25 all take the same shape: check the token, call the matching
                // method with any arguments, then report no exception with no further reply data.
                case 5:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendTrack1Ms();
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendTrack1Icc();
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendTrack2Ms();
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendTrack2Icc();
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendTrack3Ms();
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendPanIcc();
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendPanFromTrack1Ms();
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendPanFromTrack2Ms();
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendPanManual();
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendPan();
                    reply.writeNoException();
                    return true;
                case 15:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendExpiryDateIcc();
                    reply.writeNoException();
                    return true;
                // From here on the case labels name the constants, with the value shown beside
                // each; the dispatch is the same as for the numeric labels above.
                case TRANSACTION_appendExpiryDateFromTrack1Ms /*16*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendExpiryDateFromTrack1Ms();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_appendExpiryDateFromTrack2Ms /*17*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendExpiryDateFromTrack2Ms();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_appendExpiryDateManual /*18*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendExpiryDateManual();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_appendChnIcc /*19*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendChnIcc();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_appendChnFromTrack1Ms /*20*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendChnFromTrack1Ms();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_appendChnManual /*21*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendChnManual();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_appendCvv2Manual /*22*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.appendCvv2Manual();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_appendEmvTag /*23*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    // The long tag is read before the int flag, mirroring the Proxy; any non-zero
                    // int counts as true.
                    this.appendEmvTag(data.readLong(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setAuthParameter /*24*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    this.setAuthParameter(data.createByteArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setLogonParameter /*25*/:
                    data.enforceInterface("com.alnolix.ingp.secure.api.IStd70Hash");
                    // readString gives back null when the Proxy wrote a null String, so
                    // setLogonParameter may receive null.
                    this.setLogonParameter(data.readString());
                    reply.writeNoException();
                    return true;
                // Answers this code with the descriptor string, without any token check, so a peer
                // can ask which interface this binder serves.
                case 1598968902:
                    reply.writeString("com.alnolix.ingp.secure.api.IStd70Hash");
                    return true;
                default:
                    // Any other code is passed to Binder.onTransact, which returns false for codes
                    // it does not handle; a Proxy seeing false may then turn to the registered
                    // default implementation.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Only the first non-null implementation sticks: a later call, or a call with null,
         * returns false and leaves the stored one unchanged.
         */
        public static boolean setDefaultImpl(IStd70Hash impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Returns the process-wide fallback, or null if none was registered.
         */
        public static IStd70Hash getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client-side wrapper around a remote binder: each method builds a request parcel, sends
         * it with a blocking transact (flags 0, so the call waits for a reply), reads the status
         * and any result, and recycles both parcels.
         */
        private static class Proxy implements IStd70Hash {
            /**
             * Static, so one fallback is shared by every Proxy in the process; it is used only
             * when the remote transact returns false.
             */
            public static IStd70Hash sDefaultImpl;
            private IBinder mRemote;

            /**
             * Keeps the binder for all later transact calls and for asBinder; nothing here checks
             * it for null.
             */
            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Gives the same descriptor string that each request writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                return "com.alnolix.ingp.secure.api.IStd70Hash";
            }

            /**
             * The argument write order must match the reads in case 1 of onTransact; changing one
             * side alone shifts every later field.
             */
            public PHashInitializationStatus init(int type, String id, byte[] data1, byte[] data2, byte[] data3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                PHashInitializationStatus status;
                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    data.writeInt(type);
                    data.writeString(id);
                    data.writeByteArray(data1);
                    data.writeByteArray(data2);
                    data.writeByteArray(data3);
                    // The fallback runs only when transact reports the code as unhandled and a
                    // default exists; its result is returned as is, and the finally block still
                    // recycles both parcels.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().init(type, id, data1, data2, data3);
                    }

                    // readException rethrows an exception sent back by the remote side; after
                    // writeNoException it reads only the status and leaves the presence flag next.
                    reply.readException();
                    if (0 != reply.readInt()) {
                        // The status is built before the parcels are recycled in the finally
                        // block, since reading a recycled parcel is not allowed.
                        status = PHashInitializationStatus.CREATOR.createFromParcel(reply);
                    } else {
                        status = null;
                    }
                } finally {
                    // Parcels come from a shared pool through obtain, so they are returned on
                    // every path, including the early return and any exception.
                    reply.recycle();
                    data.recycle();
                }

                return status;
            }

            public PStd70HashResult calculateHash(PHashMode mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                PStd70HashResult result;
                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (mode != null) {
                        data.writeInt(1);
                        // Arguments are written with flag 0, unlike return values, which the Stub
                        // writes with flag 1.
                        mode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 2 reaches case 2 in onTransact, which reads the presence flag that was
                    // written just above.
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().calculateHash(mode);
                    }

                    reply.readException();
                    if (0 != reply.readInt()) {
                        result = PStd70HashResult.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public boolean updateSeedBlock() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean updated;
                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    // The boolean from transact is false when the peer did not handle code 3; in
                    // that case the registered default, if any, answers instead.
                    boolean transacted = this.mRemote.transact(3, data, reply, 0);
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateSeedBlock();
                    }

                    reply.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 that case 3 writes.
                    updated = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return updated;
            }

            /**
             * Sends the caller's bytes unchanged under code 4; a null array is passed through as
             * null.
             */
            public void appendData(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    data.writeByteArray(bytes);
                    // With no result to read, the fallback path just calls the default and returns
                    // early.
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendData(bytes);
                        return;
                    }

                    // Still needed with no return value, so a remote failure reaches the caller as
                    // an exception instead of being silently dropped.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * This method and the argument-less ones after it differ only in the code they send:
             * the request holds just the interface token.
             */
            public void appendTrack1Ms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    // Code 5 reaches case 5 in onTransact, which calls appendTrack1Ms on the
                    // implementation.
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendTrack1Ms();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendTrack1Icc() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    // Code 6 is appendTrack1Icc; codes 7 and 8 follow for appendTrack2Ms and
                    // appendTrack2Icc, so the numbering alternates between the Ms and Icc variants
                    // here.
                    if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendTrack1Icc();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendTrack2Ms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(7, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendTrack2Ms();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendTrack2Icc() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(8, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendTrack2Icc();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendTrack3Ms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    // Code 9 reaches case 9; appendTrack3Ms has no Icc counterpart in this
                    // interface.
                    if (!this.mRemote.transact(9, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendTrack3Ms();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendPanIcc() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    // Code 10 reaches case 10 and appendPanIcc; codes 11 to 14 cover the other Pan
                    // variants.
                    if (!this.mRemote.transact(10, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendPanIcc();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendPanFromTrack1Ms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(11, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendPanFromTrack1Ms();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendPanFromTrack2Ms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(12, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendPanFromTrack2Ms();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendPanManual() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    // Code 13 reaches appendPanManual and code 14 reaches appendPan, even though
                    // their declarations sit in the other order.
                    if (!this.mRemote.transact(13, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendPanManual();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendPan() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(14, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendPan();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendExpiryDateIcc() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    // Codes 15 to 18 cover the four ExpiryDate variants in the order Icc,
                    // Track1Ms, Track2Ms, Manual.
                    if (!this.mRemote.transact(15, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendExpiryDateIcc();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendExpiryDateFromTrack1Ms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(16, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendExpiryDateFromTrack1Ms();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendExpiryDateFromTrack2Ms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(17, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendExpiryDateFromTrack2Ms();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendExpiryDateManual() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(18, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendExpiryDateManual();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendChnIcc() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    // Codes 19 to 21 cover the Chn variants in the order Icc, Track1Ms, Manual.
                    if (!this.mRemote.transact(19, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendChnIcc();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendChnFromTrack1Ms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(20, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendChnFromTrack1Ms();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendChnManual() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    if (!this.mRemote.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendChnManual();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void appendCvv2Manual() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    // Code 22 reaches appendCvv2Manual, the only Cvv2 call in the interface.
                    if (!this.mRemote.transact(22, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendCvv2Manual();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * The only append call besides appendData that carries arguments: a long followed by
             * an int.
             */
            public void appendEmvTag(long tag, boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    data.writeLong(tag);
                    // For example, appendEmvTag(tag, true) writes the long and then 1; case 23
                    // reads the long, then sees 0 != 1 and passes true.
                    data.writeInt(flag ? 1 : 0);
                    // On the fallback path the default receives the original tag and flag
                    // directly, not values decoded from the parcel.
                    if (!this.mRemote.transact(23, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().appendEmvTag(tag, flag);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * The bytes go under code 24, where case 24 rebuilds them with createByteArray, so
             * null survives the trip.
             */
            public void setAuthParameter(byte[] parameter) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    data.writeByteArray(parameter);
                    if (!this.mRemote.transact(24, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setAuthParameter(parameter);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * The String goes under code 25 and is read back with readString in case 25.
             */
            public void setLogonParameter(String parameter) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.alnolix.ingp.secure.api.IStd70Hash");
                    data.writeString(parameter);
                    if (!this.mRemote.transact(25, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setLogonParameter(parameter);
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

    /**
     * Implementation whose every method does nothing: void calls return at once, the object
     * results are null and updateSeedBlock gives false; it can serve as the argument to
     * setDefaultImpl or as a base that overrides only some methods.
     */
    public static class Default implements IStd70Hash {
        public void appendChnFromTrack1Ms() throws RemoteException {
        }

        public void appendChnIcc() throws RemoteException {
        }

        public void appendChnManual() throws RemoteException {
        }

        public void appendCvv2Manual() throws RemoteException {
        }

        public void appendData(byte[] data) throws RemoteException {
        }

        public void appendEmvTag(long tag, boolean flag) throws RemoteException {
        }

        public void appendExpiryDateFromTrack1Ms() throws RemoteException {
        }

        public void appendExpiryDateFromTrack2Ms() throws RemoteException {
        }

        public void appendExpiryDateIcc() throws RemoteException {
        }

        public void appendExpiryDateManual() throws RemoteException {
        }

        public void appendPan() throws RemoteException {
        }

        public void appendPanFromTrack1Ms() throws RemoteException {
        }

        public void appendPanFromTrack2Ms() throws RemoteException {
        }

        public void appendPanIcc() throws RemoteException {
        }

        public void appendPanManual() throws RemoteException {
        }

        public void appendTrack1Icc() throws RemoteException {
        }

        public void appendTrack1Ms() throws RemoteException {
        }

        public void appendTrack2Icc() throws RemoteException {
        }

        public void appendTrack2Ms() throws RemoteException {
        }

        public void appendTrack3Ms() throws RemoteException {
        }

        /**
         * Returns null because this object is not backed by any binder, so it cannot be handed to
         * another process.
         */
        public IBinder asBinder() {
            return null;
        }

        /**
         * A caller must be ready for null here, which is also what a remote peer sends when its
         * own implementation returns null.
         */
        public PStd70HashResult calculateHash(PHashMode mode) throws RemoteException {
            return null;
        }

        /**
         * Returns null, the same value a Proxy produces when the remote side writes a 0 presence
         * flag for the status.
         */
        public PHashInitializationStatus init(int type, String id, byte[] data1, byte[] data2, byte[] data3) throws RemoteException {
            return null;
        }

        /**
         * Ignores the parameter, so setting it on this implementation has no effect on any later
         * call.
         */
        public void setAuthParameter(byte[] parameter) throws RemoteException {
        }

        public void setLogonParameter(String parameter) throws RemoteException {
        }

        /**
         * Returns false, the same value a caller sees when the remote side reports that no update
         * took place.
         */
        public boolean updateSeedBlock() throws RemoteException {
            return false;
        }
    }
}
