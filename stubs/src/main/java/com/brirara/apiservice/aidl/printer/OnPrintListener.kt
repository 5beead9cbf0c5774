package com.brirara.apiservice.aidl.printer

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.printer.OnPrintListener of the device service (callback of UPrinter.startPrint). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface OnPrintListener : IInterface {
    fun onFinish()
    fun onError(error: Int)

    abstract class Stub : Binder(), OnPrintListener {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.printer.OnPrintListener"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): OnPrintListener? = obj?.queryLocalInterface(DESCRIPTOR) as? OnPrintListener
        }
    }
}
