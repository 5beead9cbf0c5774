/*
 * Unlike AIDL output, Stub has no onTransact and asInterface wraps no remote binder in a proxy.
 */
package com.brirara.apiservice.aidl.system.telephony

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.system.telephony.RestoreDefaultAPNListener of the device service (callback of UTelephony.restoreDefaultAPN). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface RestoreDefaultAPNListener : IInterface {
    fun onCompleted()

    abstract class Stub : Binder(), RestoreDefaultAPNListener {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.system.telephony.RestoreDefaultAPNListener"

            @JvmStatic
            fun asInterface(obj: IBinder?): RestoreDefaultAPNListener? = obj?.queryLocalInterface(DESCRIPTOR) as? RestoreDefaultAPNListener
        }
    }
}
