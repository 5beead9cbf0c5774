/*
 * Defines a Binder IPC contract for asking a service to look for a card by chip, magnetic stripe
 * or contactless within a timeout, and to stop that search. Callers turn an IBinder into an
 * ICardDetection with Stub.asInterface. In the same process that returns the local object;
 * otherwise it returns a Proxy that writes the arguments into a Parcel. The service side extends
 * Stub, whose onTransact reads them back in the same order and calls the real implementation. A
 * process-wide default implementation, registered once, is used by the Proxy when transact returns
 * false.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICardDetection extends IInterface {
    PDetectionResult searchCard(final boolean checkChip, final boolean checkMagStripe,
                                final boolean checkContactless, final int timeoutInMilliSeconds) throws RemoteException;

    void stopSearch() throws RemoteException;

    abstract class Stub extends Binder implements ICardDetection {

        /**
         * Proxy and onTransact choose the method by these codes, so both ends of the connection
         * must agree on them.
         */
        static final int TRANSACTION_searchCard = IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_stopSearch = IBinder.FIRST_CALL_TRANSACTION + 1;

        /**
         * The Proxy writes this descriptor as the interface token and onTransact checks it with
         * enforceInterface, so it must be identical on both sides.
         */
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.ICardDetection";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICardDetection asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface only finds an object when the binder lives in this process,
            // which lets calls skip parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICardDetection))) {
                return ((ICardDetection) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_searchCard: {
                    data.enforceInterface(DESCRIPTOR);
                    // Values are read in the exact order the Proxy writes them: three booleans
                    // sent as ints, where any non-zero value means true, then the timeout.
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    boolean _arg1;
                    _arg1 = (0 != data.readInt());
                    boolean _arg2;
                    _arg2 = (0 != data.readInt());
                    int _arg3;
                    _arg3 = data.readInt();
                    PDetectionResult _result = this.searchCard(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    // A leading flag tells the caller whether a result follows: 1 then the
                    // parcelled result, or just 0 for null.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case TRANSACTION_stopSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopSearch();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above, such as unknown ones, fall back to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static boolean setDefaultImpl(ICardDetection impl) {
            // Only the first non-null implementation is kept; any later call leaves it in place
            // and returns false.
            if ((Proxy.sDefaultImpl == null) && (impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ICardDetection getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ICardDetection {
            public static ICardDetection sDefaultImpl;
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

            @Override
            public PDetectionResult searchCard(boolean checkChip, boolean checkMagStripe,
                                               boolean checkContactless, int timeoutInMilliSeconds) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                PDetectionResult _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((checkChip) ? (1) : (0)));
                    _data.writeInt(((checkMagStripe) ? (1) : (0)));
                    _data.writeInt(((checkContactless) ? (1) : (0)));
                    _data.writeInt(timeoutInMilliSeconds);
                    // Flag 0 makes this a two-way call that blocks until the service has written
                    // its reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_searchCard, _data, _reply, 0);
                    // When transact returns false and a default implementation is registered, the
                    // call is answered locally instead of reading the reply.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().searchCard(checkChip, checkMagStripe, checkContactless, timeoutInMilliSeconds);
                    }
                    // Rethrows any exception the service recorded in the reply before the result
                    // flag is read.
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = PDetectionResult.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void stopSearch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_stopSearch, _data, _reply, 0);
                    // Same fallback as searchCard; a stop request has no result to read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().stopSearch();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: searchCard reports no card as null, stopSearch does nothing, and
     * asBinder returns null because no binder backs it.
     */
    class Default implements ICardDetection {

        @Override
        public PDetectionResult searchCard(boolean checkChip, boolean checkMagStripe,
                                           boolean checkContactless, int timeoutInMilliSeconds) throws RemoteException {
            return null;
        }

        @Override
        public void stopSearch() throws RemoteException {
            // do nothing
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
