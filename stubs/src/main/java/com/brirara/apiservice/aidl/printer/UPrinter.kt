package com.brirara.apiservice.aidl.printer

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.printer.UPrinter of the device service (built-in thermal printer; status 247 means busy). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface UPrinter : IInterface {
    fun addText(format: Int, text: String?)
    fun addBmpImage(offset: Int, scale: Int, image: android.graphics.Bitmap?)
    fun addQrCode(offset: Int, height: Int, eccLevel: Int, text: String?)
    fun setYSpace(space: Int)
    fun feedLine(lines: Int)
    val status: Int
    fun startPrint(listener: OnPrintListener?)

    abstract class Stub : Binder(), UPrinter {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.printer.UPrinter"

            /**
             * Null for a remote binder; an AIDL-generated Stub would return a proxy.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): UPrinter? = obj?.queryLocalInterface(DESCRIPTOR) as? UPrinter
        }
    }
}
