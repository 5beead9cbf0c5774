/*
 * Declares how callers reach the device's remote service handles: printer, EMV, card readers,
 * pinpad, LEDs, telephony, settings and more. A caller suspends on connect, which returns an
 * ErrorCode, and then reads the nullable handle getters. Most of these getters are declared to
 * throw RemoteException. release ends the connection. The only default member, apnManager, wraps
 * the telephony handle in a UsdkApnManager, or yields null when uTelephony is null.
 */
package com.alnolix.ingp.dev.sdk

import android.os.RemoteException
import com.alnolix.ingp.dev.sdk.apn.UsdkApnManager
import com.brirara.apiservice.aidl.UDeviceService
import com.brirara.apiservice.aidl.algorithm.UAlgorithm
import com.brirara.apiservice.aidl.beeper.UBeeper
import com.brirara.apiservice.aidl.device.UDeviceManager
import com.brirara.apiservice.aidl.emv.UEMV
import com.brirara.apiservice.aidl.icreader.UICCpuReader
import com.brirara.apiservice.aidl.led.ULed
import com.brirara.apiservice.aidl.magreader.UMagReader
import com.brirara.apiservice.aidl.pinpad.KAPId
import com.brirara.apiservice.aidl.pinpad.UPinpad
import com.brirara.apiservice.aidl.printer.UPrinter
import com.brirara.apiservice.aidl.rfreader.URFReader
import com.brirara.apiservice.aidl.system.keyboard.UKeyboard
import com.brirara.apiservice.aidl.system.setting.USetting
import com.brirara.apiservice.aidl.system.statusbar.UStatusBar
import com.brirara.apiservice.aidl.system.systemproperty.USystemProperty
import com.brirara.apiservice.aidl.system.telephony.UTelephony
import com.brirara.apiservice.aidl.systemstatistics.USystemStatistics
import com.brirara.apiservice.extension.devicemanager.DeviceManagerExtend

interface DeviceService {
    /**
     * Root service handle; like deviceManagerExtend below, it declares no RemoteException, unlike
     * the other getters.
     */
    val deviceService: UDeviceService?
    @get:Throws(RemoteException::class)
    val deviceManager: UDeviceManager?
    @get:Throws(RemoteException::class)
    val printer: UPrinter?
    @get:Throws(RemoteException::class)
    val emv: UEMV?
    @get:Throws(RemoteException::class)
    val beeper: UBeeper?
    @get:Throws(RemoteException::class)
    val algorithm: UAlgorithm?
    @get:Throws(RemoteException::class)
    val icReader: UICCpuReader?
    @get:Throws(RemoteException::class)
    val magReader: UMagReader?
    @get:Throws(RemoteException::class)
    val rfReader: URFReader?
    @get:Throws(RemoteException::class)
    val uSetting: USetting?
    @get:Throws(RemoteException::class)
    val uStatusBar: UStatusBar?
    @get:Throws(RemoteException::class)
    val uSystemProperty: USystemProperty?
    @get:Throws(RemoteException::class)
    val uSystemStatistic: USystemStatistics?
    val deviceManagerExtend: DeviceManagerExtend?
    @get:Throws(RemoteException::class)
    val ukeyBoard: UKeyboard?
    @get:Throws(RemoteException::class)
    val uTelephony: UTelephony?
    @get:Throws(RemoteException::class)
    val led: ULed?


    /**
     * Connects to USDK device service.
     */
    suspend fun connect(serviceExtendSupported: Boolean = false, serviceConnectingTimeout: Int = 30000 /* in milli seconds*/): ErrorCode
    /**
     * Aborts connection to USDK service.
     */
    suspend fun release()

    /**
     * Unlike the fixed getters, the pinpad is chosen per call by key area id, key system and
     * device name, and the result may be null.
     */
    @Throws(RemoteException::class)
    fun getPinpad(kapID: KAPId, keySystem: Int, deviceName: String): UPinpad?

    @get:Throws(RemoteException::class)
    val apnManager: ApnManager? get() = uTelephony?.run { UsdkApnManager(this) }

}
