package com.brirara.apiservice.aidl.system.statusbar

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.system.statusbar.UStatusBar of the device service (status bar). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface UStatusBar : IInterface {


    abstract class Stub : Binder(), UStatusBar {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.system.statusbar.UStatusBar"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): UStatusBar? = obj?.queryLocalInterface(DESCRIPTOR) as? UStatusBar
        }
    }
}
