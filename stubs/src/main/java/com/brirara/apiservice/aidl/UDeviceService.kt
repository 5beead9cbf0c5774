package com.brirara.apiservice.aidl

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.UDeviceService of the device service (USDK device service root). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface UDeviceService : IInterface {
    fun register(param: android.os.Bundle?, callback: IBinder?)
    fun unregister(param: android.os.Bundle?)
    fun debugLog(param: android.os.Bundle?): Boolean
    val beeper: IBinder?
    fun getPinpad(kapId: com.brirara.apiservice.aidl.pinpad.KAPId?, keySystem: Int, deviceName: String?): IBinder?
    val emv: IBinder?
    fun getLed(param: android.os.Bundle?): IBinder?
    val printer: IBinder?
    val magReader: IBinder?
    fun getRFReader(param: android.os.Bundle?): IBinder?
    fun getICReader(slot: Int, param: android.os.Bundle?): IBinder?
    val deviceManager: IBinder?
    val system: IBinder?
    val algorithm: IBinder?
    val systemStatistics: IBinder?

    abstract class Stub : Binder(), UDeviceService {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.UDeviceService"

            /**
             * Null for a remote binder, where an AIDL-generated Stub returns a proxy; with no
             * onTransact override, calls from other processes never reach these methods.
             */
            @JvmStatic
            fun asInterface(obj: IBinder?): UDeviceService? = obj?.queryLocalInterface(DESCRIPTOR) as? UDeviceService
        }
    }
}
