package com.brirara.apiservice.aidl.icreader

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.icreader.UICCpuReader of the device service (chip card reader). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface UICCpuReader : IInterface {


    abstract class Stub : Binder(), UICCpuReader {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.icreader.UICCpuReader"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): UICCpuReader? = obj?.queryLocalInterface(DESCRIPTOR) as? UICCpuReader
        }
    }
}
