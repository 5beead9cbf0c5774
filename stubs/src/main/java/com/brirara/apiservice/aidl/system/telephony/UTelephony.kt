/*
 * Unlike AIDL output, Stub dispatches no transactions and asInterface gives null, not a proxy, for
 * a remote binder.
 */
package com.brirara.apiservice.aidl.system.telephony

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Stand-in for the AIDL interface com.brirara.apiservice.aidl.system.telephony.UTelephony of the device service (mobile network settings; methods answer the device error code, 0 on success). Not served here: only the
 * members the code calls, answered in process. [Stub.asInterface] returns the local object a
 * binder carries (a stand-in built on [Stub]), or null.
 */
interface UTelephony : IInterface {
    fun addAPN(apn: APNInfo?): Int
    fun deleteAPN(apn: APNInfo?): Int
    fun setPreferredAPN(apn: APNInfo?): Int
    fun getPreferredAPN(out: APNInfo?): Int
    fun queryAPN(selection: String?, selectionArgs: String?, out: List<APNInfo>?): Int
    fun restoreDefaultAPN(listener: RestoreDefaultAPNListener?): Int

    abstract class Stub : Binder(), UTelephony {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.brirara.apiservice.aidl.system.telephony.UTelephony"

            @JvmStatic
            fun asInterface(obj: IBinder?): UTelephony? = obj?.queryLocalInterface(DESCRIPTOR) as? UTelephony
        }
    }
}
