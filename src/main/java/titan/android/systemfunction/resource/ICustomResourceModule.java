/*
 * Defines a Binder interface for fetching one resource file's bytes for a package, listing a
 * package's resource file names, and reading the remote side's API level. The Stub maps incoming
 * transaction codes to calls on a local implementation and writes the results into the reply
 * Parcel. The Proxy does the reverse: it packs arguments into a Parcel, calls transact on the
 * remote binder and unpacks the reply. Both sides must use the same order: interface token, then
 * arguments, then an exception block, the int result and any output object.
 */
package titan.android.systemfunction.resource;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import titan.android.common.ByteArrayWrapper;

public interface ICustomResourceModule extends IInterface {


	int getApiLevel() throws RemoteException;

	/**
	 * Returns an int status. outWrapper is never sent; the Proxy fills it from the reply, so
	 * anything the caller put in it beforehand is not transmitted.
	 */
	int getResource(String sPkgName, String sFileName, ByteArrayWrapper outWrapper) throws RemoteException;

	/**
	 * The Proxy does not send outResFileNames; it fills the list from the reply's string list.
	 */
	int getResourceFileNames(String sPkgName, List<String> outResFileNames) throws RemoteException;

	abstract class Stub extends Binder implements ICustomResourceModule {

		private static final String DESCRIPTOR = "titan.android.systemfunction.resource.ICustomResourceModule";
		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION and are shared by Stub and Proxy, so
		 * changing one value sends calls from the other side to the wrong case.
		 */
		static final int TRANSACTION_getApiLevel = (IBinder.FIRST_CALL_TRANSACTION);
		static final int TRANSACTION_getResource = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_getResourceFileNames = (IBinder.FIRST_CALL_TRANSACTION + 2);

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * If the binder lives in this process, queryLocalInterface finds the object attached in
		 * the constructor, and calls on it skip Parcel marshalling. Otherwise the binder is
		 * wrapped in a Proxy, and a null binder yields null.
		 */
		public static ICustomResourceModule asInterface(IBinder iObj) {

			if (iObj == null) {
				return null;
			}

			IInterface iInter = iObj.queryLocalInterface(DESCRIPTOR);

			if (iInter != null && iInter instanceof ICustomResourceModule) {
				return (ICustomResourceModule) iInter;
			}

			return (new Proxy(iObj));
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

			switch (code) {

				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;

				case TRANSACTION_getApiLevel: {
					// enforceInterface checks the token written by the Proxy's writeInterfaceToken
					// and throws if it names a different interface.
					data.enforceInterface(DESCRIPTOR);
					int iRet = getApiLevel();
					reply.writeNoException();
					reply.writeInt(iRet);
					return true;
				}

				case TRANSACTION_getResource: {
					data.enforceInterface(DESCRIPTOR);
					String sPkgName = data.readString();
					String sFileName = data.readString();
					// The implementation fills this fresh wrapper, which is serialised after the
					// int result.
					ByteArrayWrapper outWrapper = new ByteArrayWrapper();
					int iRet = getResource(sPkgName, sFileName, outWrapper);
					reply.writeNoException();
					reply.writeInt(iRet);
					// The 1 flags that an object follows. The Proxy reads this int before
					// readFromParcel, so dropping it would shift every later read.
					reply.writeInt(1);
					outWrapper.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}

				case TRANSACTION_getResourceFileNames: {
					data.enforceInterface(DESCRIPTOR);
					String sPkgName = data.readString();
					List<String> lstResFileNames = new ArrayList<String>();
					int iRet = getResourceFileNames(sPkgName, lstResFileNames);
					reply.writeNoException();
					reply.writeInt(iRet);
					reply.writeStringList(lstResFileNames);
					return true;
				}
			}

			// Codes not matched above go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		private static class Proxy implements ICustomResourceModule {

			private IBinder mRemoteBinder = null;

			Proxy(IBinder iObj) {
				mRemoteBinder = iObj;
			}

			@Override
			public IBinder asBinder() {
				return mRemoteBinder;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public int getApiLevel() throws RemoteException {
				// Each Proxy method obtains two Parcels, writes the token and arguments, and
				// transacts synchronously with flags 0. readException rethrows any exception the
				// remote side reported. The finally block recycles both Parcels even when transact
				// or readException throws.
				Parcel inParcel = Parcel.obtain();
				Parcel outParcel = Parcel.obtain();
				try {
					inParcel.writeInterfaceToken(DESCRIPTOR);
					mRemoteBinder.transact(Stub.TRANSACTION_getApiLevel, inParcel, outParcel, 0);
					outParcel.readException();
					return outParcel.readInt();
				} finally {
					outParcel.recycle();
					inParcel.recycle();
				}
			}

			@Override
			public int getResource(String sPkgName, String sFileName, ByteArrayWrapper outWrapper) throws RemoteException {
				Parcel inParcel = Parcel.obtain();
				Parcel outParcel = Parcel.obtain();
				try {
					inParcel.writeInterfaceToken(DESCRIPTOR);
					inParcel.writeString(sPkgName);
					inParcel.writeString(sFileName);
					mRemoteBinder.transact(Stub.TRANSACTION_getResource, inParcel, outParcel, 0);
					outParcel.readException();
					int iRet = outParcel.readInt();
					// A 0 flag leaves outWrapper as the caller passed it.
					if (outParcel.readInt() != 0) {
						outWrapper.readFromParcel(outParcel);
					}
					return iRet;
				} finally {
					outParcel.recycle();
					inParcel.recycle();
				}
			}

			@Override
			public int getResourceFileNames(String sPkgName, List<String> outResFileNames) throws RemoteException {
				Parcel inParcel = Parcel.obtain();
				Parcel outParcel = Parcel.obtain();
				try {
					inParcel.writeInterfaceToken(DESCRIPTOR);
					inParcel.writeString(sPkgName);
					mRemoteBinder.transact(Stub.TRANSACTION_getResourceFileNames, inParcel, outParcel, 0);
					outParcel.readException();
					int iRet = outParcel.readInt();
					outParcel.readStringList(outResFileNames);
					return iRet;
				} finally {
					outParcel.recycle();
					inParcel.recycle();
				}
			}
		}
    }
}
