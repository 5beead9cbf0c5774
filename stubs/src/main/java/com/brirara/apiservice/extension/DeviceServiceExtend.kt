/*
 * Bind ignores the context and answers the listener at once by a null check.
 */
package com.brirara.apiservice.extension

import android.content.Context
import com.brirara.apiservice.aidl.UDeviceService

/**
 * Stand-in for the device service extension binder (com.brirara.apiservice.extension). The
 * extension is bound on top of a bound [UDeviceService]; without one the bind fails.
 */
object DeviceServiceExtend {

    interface ServiceBindListener {
        fun onSuccess()

        fun onFail()
    }

    private var bound: UDeviceService? = null

    fun bind(context: Context, deviceService: UDeviceService?, listener: ServiceBindListener) {
        bound = deviceService
        if (deviceService != null) listener.onSuccess() else listener.onFail()
    }

    fun unbind(context: Context) {
        bound = null
    }
}
