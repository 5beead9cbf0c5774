package com.brirara.apiservice.aidl.algorithm

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.algorithm.UAlgorithm of the device service (algorithms). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface UAlgorithm : IInterface {


    abstract class Stub : Binder(), UAlgorithm {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.algorithm.UAlgorithm"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): UAlgorithm? = obj?.queryLocalInterface(DESCRIPTOR) as? UAlgorithm
        }
    }
}
