/*
 * Declares no methods; unlike AIDL output, Stub dispatches nothing and asInterface builds no
 * proxy.
 */
package com.brirara.apiservice.aidl.systemstatistics

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.systemstatistics.USystemStatistics of the device service (system statistics). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface USystemStatistics : IInterface {


    abstract class Stub : Binder(), USystemStatistics {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.systemstatistics.USystemStatistics"

            @JvmStatic
            fun asInterface(obj: IBinder?): USystemStatistics? = obj?.queryLocalInterface(DESCRIPTOR) as? USystemStatistics
        }
    }
}
