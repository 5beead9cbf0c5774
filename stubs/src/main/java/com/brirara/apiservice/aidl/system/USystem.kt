package com.brirara.apiservice.aidl.system

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.system.USystem of the device service (system settings root). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface USystem : IInterface {
    val keyboard: IBinder?
    val statusBar: IBinder?
    val systemProperty: IBinder?
    val setting: IBinder?
    val telephony: IBinder?

    abstract class Stub : Binder(), USystem {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.system.USystem"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): USystem? = obj?.queryLocalInterface(DESCRIPTOR) as? USystem
        }
    }
}
