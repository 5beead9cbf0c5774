/*
 * Defines a Binder call contract for a data key: one call reads the key's status, and two produce
 * an encryption result. One of these works from sensitive data items plus a tag, the other from a
 * list of tag strings; both take a block mode, a padding mode, a byte array and a message format.
 * Proxy writes the arguments in declaration order and Stub.onTransact reads them back in exactly
 * that order, so the two sides must change together. A nullable parcelable, whether argument or
 * result, is preceded by an int flag: 1 when present, 0 when null. asInterface returns the local
 * object in-process and a Proxy otherwise. When transact returns false, Proxy falls back to a
 * default implementation registered once through setDefaultImpl.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * note:This class represents a Facade of a key allowing client to retrieve status of the key and to perform encryption by this key.
 */
public interface ISdeDataKey extends IInterface {
    /**
     * note:This method is used to get current status of the key.
     */
    PKeyStatus getStatus() throws RemoteException;

    /**
     * note:This method is used for standard block encryption mode.
     */
    PSdeDataEncryptionResult getStandardBlock(List<PSensitiveDataItem> sensitiveitems, String sTag, PBlockMode blockmode, PPaddingMode paddingmode, byte[] ksi, PStandardMessageFormat formatstdmsg) throws RemoteException;

    /**
     * note:This method is used for EMV tag block encryption mode.
     */
    PSdeDataEncryptionResult getEmvTagsBlock(List<String> tags, PBlockMode blockmode, PPaddingMode paddingmode, byte[] ksi, PStandardMessageFormat formatstdmsg) throws RemoteException;

    /**
     * Fallback with no behaviour: every call returns null and asBinder returns null, so it only
     * serves as an in-process object such as one passed to Stub.setDefaultImpl.
     */
    class Default implements ISdeDataKey {
        public IBinder asBinder() {
            return null;
        }

        public PKeyStatus getStatus() throws RemoteException {
            return null;
        }

        public PSdeDataEncryptionResult getStandardBlock(List<PSensitiveDataItem> sensitiveitems, String sTag, PBlockMode blockmode, PPaddingMode paddingmode, byte[] ksi, PStandardMessageFormat formatstdmsg) throws RemoteException {
            return null;
        }

        public PSdeDataEncryptionResult getEmvTagsBlock(List<String> tags, PBlockMode blockmode, PPaddingMode paddingmode, byte[] ksi, PStandardMessageFormat formatstdmsg) throws RemoteException {
            return null;
        }
    }

    abstract class Stub extends Binder implements ISdeDataKey {
        /**
         * onTransact switches on the same numbers that Proxy sends, so renumbering breaks any peer
         * built against the old values.
         */
        static final int TRANSACTION_getStatus = 1;
        static final int TRANSACTION_getStandardBlock = 2;
        static final int TRANSACTION_getEmvTagsBlock = 3;
        /**
         * Written as the interface token by each Proxy call, checked by enforceInterface on
         * arrival, and used as the key for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.ISdeDataKey";

        public Stub() {
            // Registering under DESCRIPTOR lets asInterface hand back this object directly when
            // caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.alnolix.ingp.secure.api.ISdeDataKey interface,
         * generating a proxy if needed.
         */
        public static ISdeDataKey asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISdeDataKey))) {
                return ((ISdeDataKey) iin);
            }
            // Any binder that is not a local ISdeDataKey is wrapped in a fresh Proxy.
            return new Proxy(obj);
        }

        public static boolean setDefaultImpl(ISdeDataKey impl) {
            // Only the first non-null implementation is kept; later calls and null arguments
            // return false. The field is static and shared by all proxies of this interface in the
            // process.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ISdeDataKey getDefaultImpl() {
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
                case TRANSACTION_getStatus: {
                    // Rejects the call when the caller's token does not match DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    PKeyStatus _result = this.getStatus();
                    reply.writeNoException();
                    // A null status goes out as a single 0; otherwise a 1 is followed by the
                    // object's own fields, which is the flag Proxy.getStatus checks before calling
                    // createFromParcel.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is
                        // being written as a return value.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getStandardBlock: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the arguments in the order Proxy.getStandardBlock wrote them: typed
                    // list, string, two flagged parcelables, byte array, one more flagged
                    // parcelable. A list the caller passed as null arrives as null, not empty.
                    List<PSensitiveDataItem> _arg0 = data.createTypedArrayList(PSensitiveDataItem.CREATOR);
                    String _arg1 = data.readString();
                    PBlockMode _arg2;
                    // The flag must be read even when it is 0, or every later field would be read
                    // from the wrong position. For example, a null blockmode was written as a
                    // single 0, so _arg2 becomes null without createFromParcel.
                    if ((0 != data.readInt())) {
                        _arg2 = PBlockMode.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }
                    PPaddingMode _arg3;
                    if ((0 != data.readInt())) {
                        _arg3 = PPaddingMode.CREATOR.createFromParcel(data);
                    } else {
                        _arg3 = null;
                    }
                    // A byte array passed as null by the caller arrives here as null.
                    byte[] _arg4 = data.createByteArray();
                    PStandardMessageFormat _arg5;
                    if ((0 != data.readInt())) {
                        _arg5 = PStandardMessageFormat.CREATOR.createFromParcel(data);
                    } else {
                        _arg5 = null;
                    }
                    // Any argument can reach the implementation as null, since the flags and the
                    // list and array encodings all allow it.
                    PSdeDataEncryptionResult _result2 = this.getStandardBlock(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    // The result uses the same 1/0 flag encoding as getStatus, so a null result
                    // costs one int.
                    if ((_result2 != null)) {
                        reply.writeInt(1);
                        _result2.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getEmvTagsBlock: {
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList matches writeStringList in Proxy.getEmvTagsBlock;
                    // there is no tag string in this call, so the flagged block mode comes right
                    // after the list.
                    List<String> _arg0 = data.createStringArrayList();
                    PBlockMode _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = PBlockMode.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    PPaddingMode _arg2;
                    if ((0 != data.readInt())) {
                        _arg2 = PPaddingMode.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }
                    // The byte array sits between the padding mode and the message format,
                    // mirroring the Proxy's write order.
                    byte[] _arg3 = data.createByteArray();
                    PStandardMessageFormat _arg4;
                    if ((0 != data.readInt())) {
                        _arg4 = PStandardMessageFormat.CREATOR.createFromParcel(data);
                    } else {
                        _arg4 = null;
                    }
                    PSdeDataEncryptionResult _result3 = this.getEmvTagsBlock(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    if ((_result3 != null)) {
                        reply.writeInt(1);
                        _result3.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ISdeDataKey {
            /**
             * Shared by every Proxy of this interface in the process; it is written once through
             * Stub.setDefaultImpl.
             */
            public static ISdeDataKey sDefaultImpl;
            /**
             * The binder given to asInterface; asBinder returns it, and every call goes through
             * it.
             */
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
             * note:This method is used to get current status of the key.
             */
            @Override
            public PKeyStatus getStatus() throws RemoteException {
                // Both parcels come from a pool, and the finally block returns them even when the
                // call throws or delegates early.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PKeyStatus _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getStatus, data, reply, 0);
                    // The fallback applies only when transact returns false, meaning the remote
                    // did not handle the code, and only when a default is registered.
                    if (!_status && ISdeDataKey.Stub.getDefaultImpl() != null) {
                        return ISdeDataKey.Stub.getDefaultImpl().getStatus();
                    }
                    // Rethrows an exception written by the service; otherwise it consumes the
                    // header, so the next int is the result flag.
                    reply.readException();
                    // For example, a flag of 0 gives null without reading further, and 1 means a
                    // PKeyStatus follows.
                    if ((0 != reply.readInt())) {
                        _result = PKeyStatus.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * note:This method is used for standard block encryption mode.
             */
            @Override
            public PSdeDataEncryptionResult getStandardBlock(List<PSensitiveDataItem> sensitiveitems, String sTag, PBlockMode blockmode, PPaddingMode paddingmode, byte[] ksi, PStandardMessageFormat formatstdmsg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PSdeDataEncryptionResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The write order here must match the reads in onTransact's
                    // TRANSACTION_getStandardBlock case exactly.
                    data.writeTypedList(sensitiveitems);
                    data.writeString(sTag);
                    // Each nullable parcelable is preceded by a flag: 1 followed by its fields, or
                    // 0 alone when null.
                    if ((blockmode != null)) {
                        data.writeInt(1);
                        // Flags 0 mark a plain argument write, as opposed to the return-value flag
                        // the service uses for results.
                        blockmode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if ((paddingmode != null)) {
                        data.writeInt(1);
                        paddingmode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeByteArray also accepts null, and Stub reads the array back with
                    // createByteArray.
                    data.writeByteArray(ksi);
                    if ((formatstdmsg != null)) {
                        data.writeInt(1);
                        formatstdmsg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A blocking call; the reply parcel is filled only if the remote handles the
                    // code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getStandardBlock, data, reply, 0);
                    if (!_status && ISdeDataKey.Stub.getDefaultImpl() != null) {
                        // The default implementation receives the original Java arguments, not the
                        // parcel already written.
                        return ISdeDataKey.Stub.getDefaultImpl().getStandardBlock(sensitiveitems, sTag, blockmode, paddingmode, ksi, formatstdmsg);
                    }
                    reply.readException();
                    // The result flag works as in getStatus: 0 gives null, and 1 means a
                    // PSdeDataEncryptionResult follows.
                    if ((0 != reply.readInt())) {
                        _result = PSdeDataEncryptionResult.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * note:This method is used for EMV tag block encryption mode.
             */
            @Override
            public PSdeDataEncryptionResult getEmvTagsBlock(List<String> tags, PBlockMode blockmode, PPaddingMode paddingmode, byte[] ksi, PStandardMessageFormat formatstdmsg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PSdeDataEncryptionResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The tags go first as a string list, which onTransact reads with
                    // createStringArrayList.
                    data.writeStringList(tags);
                    if ((blockmode != null)) {
                        data.writeInt(1);
                        blockmode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if ((paddingmode != null)) {
                        data.writeInt(1);
                        paddingmode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(ksi);
                    if ((formatstdmsg != null)) {
                        data.writeInt(1);
                        formatstdmsg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same code path as getStandardBlock, apart from the transaction code and the
                    // leading list type.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getEmvTagsBlock, data, reply, 0);
                    if (!_status && ISdeDataKey.Stub.getDefaultImpl() != null) {
                        // When the remote did not handle the code and a default exists, the call
                        // is delegated with the original arguments, and the finally block still
                        // recycles both parcels.
                        return ISdeDataKey.Stub.getDefaultImpl().getEmvTagsBlock(tags, blockmode, paddingmode, ksi, formatstdmsg);
                    }
                    reply.readException();
                    // A flag of 0 here means the service returned null, not that the call failed;
                    // exceptions arrive through readException instead.
                    if ((0 != reply.readInt())) {
                        _result = PSdeDataEncryptionResult.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }
}
