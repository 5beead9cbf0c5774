package com.brirara.apiservice.aidl.beeper

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.beeper.UBeeper of the device service (beeper). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface UBeeper : IInterface {
    fun startBeep(milliseconds: Int)

    abstract class Stub : Binder(), UBeeper {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.beeper.UBeeper"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): UBeeper? = obj?.queryLocalInterface(DESCRIPTOR) as? UBeeper
        }
    }
}
