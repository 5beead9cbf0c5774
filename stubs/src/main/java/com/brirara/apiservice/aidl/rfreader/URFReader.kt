package com.brirara.apiservice.aidl.rfreader

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.rfreader.URFReader of the device service (contactless reader). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface URFReader : IInterface {


    abstract class Stub : Binder(), URFReader {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.rfreader.URFReader"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): URFReader? = obj?.queryLocalInterface(DESCRIPTOR) as? URFReader
        }
    }
}
