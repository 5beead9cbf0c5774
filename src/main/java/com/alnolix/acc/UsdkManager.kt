/*
 * Holds one device service for the app: initialize creates it once, connect binds it, and the
 * getters hand out its printer, beeper, device manager and LEDs. Before initialize, connect
 * returns ERROR_SERVICE_NOT_AVAILABLE, getDevice throws, and the other getters return null.
 */
package com.alnolix.acc

import android.app.Application
import com.alnolix.ingp.dev.sdk.ErrorCode
import com.alnolix.ingp.dev.sdk.Led
import com.alnolix.ingp.dev.sdk.UsdkDeviceService
import com.brirara.apiservice.aidl.beeper.UBeeper
import com.brirara.apiservice.aidl.device.UDeviceManager
import com.brirara.apiservice.aidl.printer.UPrinter

/**
 * The terminal's device service (printer, beeper, LEDs, device information), shared by the
 * payment steps and the application. [initialize] once, then [connect].
 */
object UsdkManager {

    /**
     * Null until initialize runs.
     */
    private var deviceService: UsdkDeviceService? = null

    fun initialize(application: Application) {
        // Repeated calls keep the first service.
        if (deviceService == null) deviceService = UsdkDeviceService(application)
    }

    /**
     * Binds the device service; OK once it is bound.
     */
    suspend fun connect(): ErrorCode =
        deviceService?.connect() ?: ErrorCode.ERROR_SERVICE_NOT_AVAILABLE

    suspend fun release() {
        // Does nothing before initialize.
        deviceService?.release()
    }

    /**
     * The device manager (serial number...). Throws when the service is not connected.
     */
    fun getDevice(): UDeviceManager =
        deviceService?.deviceManager ?: throw IllegalStateException("Device service is not connected. Call connect() first.")

    /**
     * Null before initialize; the beeper getter below works the same way.
     */
    fun getPrinter(): UPrinter? = deviceService?.printer

    fun getBeeper(): UBeeper? = deviceService?.beeper

    /**
     * The LEDs above the contactless reader, null when the service is not connected.
     */
    val led: Led?
        get() = deviceService?.led?.let { Led(it) }
}
