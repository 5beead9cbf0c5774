/*
 * Defines a Binder interface for setting, clearing and reading a device owner, and for adding,
 * removing and listing active device owner entries; each call returns an int status. The Stub
 * dispatches transaction codes to a local implementation and serialises the results into the
 * reply. The Proxy packs arguments, calls transact on the remote binder and unpacks the reply. A
 * nullable ComponentName travels as a presence int followed by the object. Output arguments (the
 * StringWrappers and the DeviceOwnerSettingInfo list) are filled from the reply rather than sent,
 * and the write order on each side must match the read order on the other.
 */
package titan.android.systemfunction.setting;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import titan.android.common.StringWrapper;

public interface ISettingModule extends IInterface {

	int getApiLevel() throws RemoteException;

	int setDeviceOwner(ComponentName componentNameOfProfileOwner) throws RemoteException;

	int clearDeviceOwner(String sCaller) throws RemoteException;

	/**
	 * Both wrappers are output only: the Proxy sends nothing but the token and fills them from the
	 * reply.
	 */
	int getDeviceOwner(StringWrapper callerPackage, StringWrapper deviceOwnerComponent) throws RemoteException;

	int addActiveDeviceOwner(ComponentName deviceOwnerComponent, String callerPackage) throws RemoteException;

	int removeActiveDeviceOwner(ComponentName deviceOwnerComponent, String callerPackage) throws RemoteException;

	/**
	 * Entries are rebuilt into outInfoList by DeviceOwnerSettingInfo.CREATOR from the reply.
	 */
	int queryActiveDeviceOwner(List<DeviceOwnerSettingInfo> outInfoList) throws RemoteException;

	abstract class Stub extends Binder implements ISettingModule {

		private static final String DESCRIPTOR = "titan.android.systemfunction.setting.ISettingModule";
		static final int TRANSACTION_getApiLevel = (IBinder.FIRST_CALL_TRANSACTION);
		/**
		 * The device owner calls start at offset 55 while getApiLevel uses offset 0. Client and
		 * server must agree on these exact values for a call to reach its case.
		 */
		static final int TRANSACTION_setDeviceOwner = (IBinder.FIRST_CALL_TRANSACTION + 55);
		static final int TRANSACTION_clearDeviceOwner = (IBinder.FIRST_CALL_TRANSACTION + 56);
		static final int TRANSACTION_getDeviceOwner = (IBinder.FIRST_CALL_TRANSACTION + 57);
		static final int TRANSACTION_addActiveDeviceOwner = (IBinder.FIRST_CALL_TRANSACTION + 58);
		static final int TRANSACTION_removeActiveDeviceOwner = (IBinder.FIRST_CALL_TRANSACTION + 59);
		static final int TRANSACTION_queryActiveDeviceOwner = (IBinder.FIRST_CALL_TRANSACTION + 60);

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns the in-process object when the descriptor matches, a Proxy for a remote binder,
		 * or null for a null binder.
		 */
		public static ISettingModule asInterface(IBinder iObj) {

			if (iObj == null) {
				return null;
			}

			IInterface iInter = iObj.queryLocalInterface(DESCRIPTOR);

			if (iInter != null && iInter instanceof ISettingModule) {
				return (ISettingModule) iInter;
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
					data.enforceInterface(DESCRIPTOR);
					int iRet = getApiLevel();
					reply.writeNoException();
					reply.writeInt(iRet);
					return true;
				}

				case TRANSACTION_setDeviceOwner: {
					data.enforceInterface(DESCRIPTOR);
					// A leading 0 means the caller passed null, so the implementation receives
					// null. A nonzero value means a ComponentName follows and is rebuilt with its
					// CREATOR.
					ComponentName componentName_in = null;
					if (data.readInt() != 0) {
						componentName_in = ComponentName.CREATOR.createFromParcel(data);
					}
					int iRet = setDeviceOwner(componentName_in);
					reply.writeNoException();
					reply.writeInt(iRet);
					return true;
				}

				case TRANSACTION_clearDeviceOwner: {
					data.enforceInterface(DESCRIPTOR);
					String sCallerPackage_in = data.readString();
					int iRet = clearDeviceOwner(sCallerPackage_in);
					reply.writeNoException();
					reply.writeInt(iRet);
					return true;
				}

				case TRANSACTION_getDeviceOwner: {
					data.enforceInterface(DESCRIPTOR);
					// Both wrappers start empty and are filled by the implementation. Each is then
					// written after a 1 flag, callerPackage first and deviceOwnerComponent second,
					// matching the Proxy's reads.
					StringWrapper callerPackage_out = new StringWrapper();
					StringWrapper deviceOwnerComponent_out = new StringWrapper();
					int iRet = getDeviceOwner(callerPackage_out, deviceOwnerComponent_out);
					reply.writeNoException();
					reply.writeInt(iRet);
					reply.writeInt(1);
					callerPackage_out.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					reply.writeInt(1);
					deviceOwnerComponent_out.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}

				case TRANSACTION_addActiveDeviceOwner: {
					data.enforceInterface(DESCRIPTOR);
					// The component (flag, then object) is read before the caller string,
					// mirroring the Proxy's write order; swapping these reads would misparse the
					// data.
					ComponentName deviceOwnerComponent_in = null;
					if (data.readInt() != 0) {
						deviceOwnerComponent_in = ComponentName.CREATOR.createFromParcel(data);
					}
					String sCallerPackage_in = data.readString();
					int iRet = addActiveDeviceOwner(deviceOwnerComponent_in, sCallerPackage_in);
					reply.writeNoException();
					reply.writeInt(iRet);
					return true;
				}

				case TRANSACTION_removeActiveDeviceOwner: {
					data.enforceInterface(DESCRIPTOR);
					ComponentName deviceOwnerComponent_in = null;
					if (data.readInt() != 0) {
						deviceOwnerComponent_in = ComponentName.CREATOR.createFromParcel(data);
					}
					String sCallerPackage_in = data.readString();
					int iRet = removeActiveDeviceOwner(deviceOwnerComponent_in, sCallerPackage_in);
					reply.writeNoException();
					reply.writeInt(iRet);
					return true;
				}

				case TRANSACTION_queryActiveDeviceOwner: {
					data.enforceInterface(DESCRIPTOR);
					// The implementation fills this list, and writeTypedList then sends it after
					// the int result.
					java.util.List<DeviceOwnerSettingInfo> outInfoList = new java.util.ArrayList<DeviceOwnerSettingInfo>();
					int iRet = queryActiveDeviceOwner(outInfoList);
					reply.writeNoException();
					reply.writeInt(iRet);
					reply.writeTypedList(outInfoList);
					return true;
				}
			}

			// Any other code falls to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		private static class Proxy implements ISettingModule {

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
				// The same Proxy pattern as the other calls: token, arguments, synchronous
				// transact, then readException before the int result. Both Parcels are recycled in
				// finally.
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
			public int setDeviceOwner(ComponentName componentNameOfProfileOwner) throws RemoteException {
				Parcel inParcel = Parcel.obtain();
				Parcel outParcel = Parcel.obtain();
				try {
					inParcel.writeInterfaceToken(DESCRIPTOR);
					// Sends 1 plus the component when present, or only 0 for null, the form the
					// Stub's readInt check expects.
					if (componentNameOfProfileOwner != null) {
						inParcel.writeInt(1);
						componentNameOfProfileOwner.writeToParcel(inParcel, 0);
					} else {
						inParcel.writeInt(0);
					}
					mRemoteBinder.transact(Stub.TRANSACTION_setDeviceOwner, inParcel, outParcel, 0);
					outParcel.readException();
					return outParcel.readInt();
				} finally {
					outParcel.recycle();
					inParcel.recycle();
				}
			}

			@Override
			public int clearDeviceOwner(String sCaller) throws RemoteException {
				Parcel inParcel = Parcel.obtain();
				Parcel outParcel = Parcel.obtain();
				try {
					inParcel.writeInterfaceToken(DESCRIPTOR);
					// writeString accepts null, and the Stub reads it back as null.
					inParcel.writeString(sCaller);
					mRemoteBinder.transact(Stub.TRANSACTION_clearDeviceOwner, inParcel, outParcel, 0);
					outParcel.readException();
					return outParcel.readInt();
				} finally {
					outParcel.recycle();
					inParcel.recycle();
				}
			}

			@Override
			public int getDeviceOwner(StringWrapper callerPackage, StringWrapper deviceOwnerComponent)
					throws RemoteException {
				Parcel inParcel = Parcel.obtain();
				Parcel outParcel = Parcel.obtain();
				try {
					inParcel.writeInterfaceToken(DESCRIPTOR);
					// No arguments follow the token; both outputs come only from the reply.
					mRemoteBinder.transact(Stub.TRANSACTION_getDeviceOwner, inParcel, outParcel, 0);
					outParcel.readException();
					int iRet = outParcel.readInt();
					// Each flag guards one wrapper, and a 0 leaves that wrapper unchanged. The
					// Stub writes 1 for both, so both are read in order.
					if (outParcel.readInt() != 0) {
						callerPackage.readFromParcel(outParcel);
					}
					if (outParcel.readInt() != 0) {
						deviceOwnerComponent.readFromParcel(outParcel);
					}
					return iRet;
				} finally {
					outParcel.recycle();
					inParcel.recycle();
				}
			}

			@Override
			public int addActiveDeviceOwner(ComponentName deviceOwnerComponent, String callerPackage)
					throws RemoteException {
				Parcel inParcel = Parcel.obtain();
				Parcel outParcel = Parcel.obtain();
				try {
					inParcel.writeInterfaceToken(DESCRIPTOR);
					if (deviceOwnerComponent != null) {
						inParcel.writeInt(1);
						deviceOwnerComponent.writeToParcel(inParcel, 0);
					} else {
						inParcel.writeInt(0);
					}
					// The caller string goes after the component because the Stub reads them in
					// that order.
					inParcel.writeString(callerPackage);
					mRemoteBinder.transact(Stub.TRANSACTION_addActiveDeviceOwner, inParcel, outParcel, 0);
					outParcel.readException();
					return outParcel.readInt();
				} finally {
					outParcel.recycle();
					inParcel.recycle();
				}
			}

			@Override
			public int removeActiveDeviceOwner(ComponentName deviceOwnerComponent, String callerPackage)
					throws RemoteException {
				Parcel inParcel = Parcel.obtain();
				Parcel outParcel = Parcel.obtain();
				try {
					inParcel.writeInterfaceToken(DESCRIPTOR);
					if (deviceOwnerComponent != null) {
						inParcel.writeInt(1);
						deviceOwnerComponent.writeToParcel(inParcel, 0);
					} else {
						inParcel.writeInt(0);
					}
					// Same layout as addActiveDeviceOwner, differing only in the transaction code.
					inParcel.writeString(callerPackage);
					mRemoteBinder.transact(Stub.TRANSACTION_removeActiveDeviceOwner, inParcel, outParcel, 0);
					outParcel.readException();
					return outParcel.readInt();
				} finally {
					outParcel.recycle();
					inParcel.recycle();
				}
			}

			@Override
			public int queryActiveDeviceOwner(List<DeviceOwnerSettingInfo> outInfoList)
					throws RemoteException {
				Parcel inParcel = Parcel.obtain();
				Parcel outParcel = Parcel.obtain();
				try {
					inParcel.writeInterfaceToken(DESCRIPTOR);
					mRemoteBinder.transact(Stub.TRANSACTION_queryActiveDeviceOwner, inParcel, outParcel, 0);
					outParcel.readException();
					int iRet = outParcel.readInt();
					// readTypedList uses CREATOR to rebuild each entry into the caller's list.
					outParcel.readTypedList(outInfoList, DeviceOwnerSettingInfo.CREATOR);
					return iRet;
				} finally {
					outParcel.recycle();
					inParcel.recycle();
				}
			}
		}
    }
}
