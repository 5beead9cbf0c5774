package com.brirara.apiservice.aidl.pinpad

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.pinpad.UPinpad of the device service (PIN pad). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface UPinpad : IInterface {


    abstract class Stub : Binder(), UPinpad {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.pinpad.UPinpad"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): UPinpad? = obj?.queryLocalInterface(DESCRIPTOR) as? UPinpad
        }
    }
}
