package com.brirara.apiservice.aidl.led

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.led.ULed of the device service (LEDs above the contactless reader). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface ULed : IInterface {
    fun turnOn(led: Int)
    fun turnOff(led: Int)

    abstract class Stub : Binder(), ULed {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.led.ULed"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): ULed? = obj?.queryLocalInterface(DESCRIPTOR) as? ULed
        }
    }
}
