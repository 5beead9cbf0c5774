package com.brirara.apiservice.aidl.device

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.device.UDeviceManager of the device service (device information). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface UDeviceManager : IInterface {
    val serialNo: String

    abstract class Stub : Binder(), UDeviceManager {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.device.UDeviceManager"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): UDeviceManager? = obj?.queryLocalInterface(DESCRIPTOR) as? UDeviceManager
        }
    }
}
