/*
 * Exposes a bound Android service and an optional extended binding through the DeviceService
 * interface, and turns their callbacks into suspend-function results. connect stores a
 * continuation that bindSdkDeviceService or the ServiceConnection callbacks resume with an
 * ErrorCode. If the extended service is wanted, connect then calls bindDeviceManagerExtend, whose
 * continuation the bind listener resumes under a clamped timeout. The stored uDeviceService proxy
 * is the shared handle from which the getters fetch binders and wrap them with Stub.asInterface.
 * release unregisters, unbinds both connections and clears the pending continuation.
 */
package com.alnolix.ingp.dev.sdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log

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
import com.brirara.apiservice.aidl.system.USystem
import com.brirara.apiservice.aidl.system.keyboard.UKeyboard
import com.brirara.apiservice.aidl.system.setting.USetting
import com.brirara.apiservice.aidl.system.statusbar.UStatusBar
import com.brirara.apiservice.aidl.system.systemproperty.USystemProperty
import com.brirara.apiservice.aidl.system.telephony.UTelephony
import com.brirara.apiservice.aidl.systemstatistics.USystemStatistics
import com.brirara.apiservice.extension.DeviceServiceExtend
import com.brirara.apiservice.extension.devicemanager.DeviceManagerExtend

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class UsdkDeviceService(private val context: Context) : DeviceService {
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected or release; while it is null,
     * every getter built on it returns null.
     */
    private var uDeviceService: UDeviceService? = null
    private var deviceManagerExt: DeviceManagerExtend? = null
    /**
     * Holds the connect call that is waiting for a bind result, and is null at other times.
     */
    private var continuationDeviceService: Continuation<ErrorCode>? = null
    /**
     * Holds the extended-bind wait, which is resumed by the listener callbacks or by a
     * RemoteException from DeviceServiceExtend.bind.
     */
    private var continuationDeviceManagerExtend:Continuation<ErrorCode>? = null

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Log.d(TAG, "SDK service connected.")
            try {
                // The typed proxy is stored before register, so the getters can use it even if a
                // later remote call in this block throws.
                uDeviceService = UDeviceService.Stub.asInterface(service)
                // A RemoteException from register or debugLog skips the OK resume and reports
                // ERROR_SERVICE_BIND instead, and uDeviceService stays set.
                uDeviceService?.register(null, Binder())
                Log.d(TAG, "service registered")
                // All three log switches are set to false before the waiting connect is told OK.
                val debugLogParcel = Bundle()
                debugLogParcel.putBoolean("emvLog", false)
                debugLogParcel.putBoolean("commonLog", false)
                debugLogParcel.putBoolean("masterControlLog", false)
                uDeviceService?.debugLog(debugLogParcel)
                continuationDeviceService?.resume(ErrorCode.OK)
            } catch (e: RemoteException) {
                continuationDeviceService?.resume(ErrorCode.ERROR_SERVICE_BIND)
            }

            // The death watch is installed even when registration failed. On death it rebinds
            // through the same serviceConnection, so onServiceConnected runs again and replaces
            // the proxy.
            try {
                service.linkToDeath(object : IBinder.DeathRecipient {
                    override fun binderDied() {
                        Log.d(TAG, "SDK service is dead. Reconnecting...")
                        bindSdkDeviceService()
                    }
                }, 0)
            } catch (e: RemoteException) {
                continuationDeviceService?.resume(ErrorCode.ERROR_SERVICE_BIND)
            }
        }

        // Android calls this when the bound service's process goes away, not on unbindService;
        // clearing the proxy makes the getters return null until a reconnect.
        override fun onServiceDisconnected(name: ComponentName) {
            Log.d(TAG, "SDK service disconnected.")
            try {
                uDeviceService?.unregister(null)
                uDeviceService = null
                continuationDeviceService?.resume(ErrorCode.OK)
            } catch (e:RemoteException) {
                continuationDeviceService?.resume(ErrorCode.ERROR_SERVICE_UNBIND)
            }
        }
    }

    /**
     * On success the listener creates the DeviceManagerExtend and reports OK. On failure it
     * unbinds, clears the extension and reports ERROR_SERVICE_BIND.
     */
    private val listener: DeviceServiceExtend.ServiceBindListener = object : DeviceServiceExtend.ServiceBindListener {
        override fun onSuccess() {
            Log.d(TAG, "ExtendedServiceBindListener onSuccess")
            deviceManagerExt = DeviceManagerExtend(context)
            continuationDeviceManagerExtend?.resume(ErrorCode.OK)
        }

        override fun onFail() {
            Log.d(TAG, "ExtendedServiceBindListener onFail")
            DeviceServiceExtend.unbind(context)
            deviceManagerExt = null
            continuationDeviceManagerExtend?.resume(ErrorCode.ERROR_SERVICE_BIND)
        }
    }

    /**
     * Binds to the SDK device service.
     *
     * If the service is already bound, the connection succeeds immediately. Otherwise,
     * a binding operation is attempted, and the result of the bind is returned.
     *
     * @param serviceExtendSupported A boolean flag indicating whether to bind the extended service.
     * @param serviceConnectingTimeout The timeout in milliseconds for binding the extended service.
     * @return [ErrorCode] indicating the result of the bind attempt.
     */
    override suspend fun connect(serviceExtendSupported: Boolean, serviceConnectingTimeout: Int): ErrorCode {
        // serviceConnection callbacks resume this continuation. If bindService returns false,
        // no callback follows, so bindSdkDeviceService resumes it with ERROR_SERVICE_BIND.
        val result = suspendCoroutine<ErrorCode> { cont ->
            continuationDeviceService = cont
            // A held proxy means the service is already connected, so connect resumes at once
            // without binding again.
            if (uDeviceService == null) {
                bindSdkDeviceService()
            } else {
                cont.resume(ErrorCode.OK)
            }
        }
        // Cleared so that later connection callbacks, such as the rebind after a binder death,
        // find no continuation and resume nothing.
        continuationDeviceService = null

        // The extended service is bound only after the main bind returned OK, and its result then
        // becomes the result of connect.
        return if (result == ErrorCode.OK && serviceExtendSupported) {
            bindDeviceManagerExtend(serviceConnectingTimeout)
        } else {
            result
        }
    }

    /**
     * unregister runs before unbindService so the call still reaches the service. unbindService
     * does not trigger onServiceDisconnected, so the fields are cleared here.
     */
    override suspend fun release() {
        if (uDeviceService != null) {
            uDeviceService!!.unregister(null)
            unbindDeviceService()
            uDeviceService = null
        }
        if (deviceManagerExt != null) {
            DeviceServiceExtend.unbind(context)
            deviceManagerExt = null
        }
        continuationDeviceService = null
    }

    /**
     * Clamping examples: 45000 becomes 30000, -5 becomes 0 and 5000 stays 5000.
     */
    private suspend fun bindDeviceManagerExtend(serviceConnectingTimeout: Int): ErrorCode {
        // Clamp the timeout to the supported range
        val jobTimeout = if (serviceConnectingTimeout > MAX_SERVICE_EXTEND_TIMEOUT)
            MAX_SERVICE_EXTEND_TIMEOUT.toLong()
        else
            if (serviceConnectingTimeout < MIN_SERVICE_EXTEND_TIMEOUT)
                MIN_SERVICE_EXTEND_TIMEOUT.toLong()
            else
                serviceConnectingTimeout.toLong()

        // withTimeout throws TimeoutCancellationException when the wait runs out, and a clamped
        // timeout of 0 fails at once; both cases end as ERROR_SERVICE_BIND.
        return try {
            suspendCoroutineWithTimeout<ErrorCode>(jobTimeout) { cont ->
                continuationDeviceManagerExtend = cont
                // With no proxy, only a main rebind starts. Its callbacks resume
                // continuationDeviceService, not this continuation, so this wait ends when the
                // timeout expires.
                if (uDeviceService == null) {
                    bindSdkDeviceService()
                } else {
                    try {
                        Log.e(TAG, "UsdkDeviceService binding DeviceServiceExtend")
                        DeviceServiceExtend.bind(context, uDeviceService, listener)
                    } catch (e: RemoteException) {
                        continuationDeviceManagerExtend?.resume(ErrorCode.ERROR_SERVICE_BIND)
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(TAG, "UsdkDeviceService binding DeviceServiceExtend failed")
            ErrorCode.ERROR_SERVICE_BIND
        }
    }

    /**
     * withTimeout combined with a cancellable suspension lets the timeout cancel a callback wait
     * that never gets an answer.
     */
    private suspend fun <T> suspendCoroutineWithTimeout(
        timeoutInMs: Long, block: (Continuation<T>) -> Unit
    ): T = withTimeout(timeoutInMs) {
        suspendCancellableCoroutine(block)
    }

    /**
     * Targets the service by both action and package. BIND_AUTO_CREATE starts the service if it is
     * not running, and a true return means the result arrives later through serviceConnection.
     */
    private fun bindSdkDeviceService() {
        val intent = Intent()
        intent.setAction("com.brirara.apiservice")
        intent.setPackage("com.brirara.apiservice")
        Log.d(TAG, "Binding sdk device service...")
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            Log.d(TAG, "SDK service binding failed.")
            continuationDeviceService?.resume(ErrorCode.ERROR_SERVICE_BIND)
        } else {
            Log.d(TAG, "SDK service binding successfully.")
        }
    }

    private fun unbindDeviceService() {
        context.unbindService(serviceConnection)
        Log.d(TAG, "unbind sdk device service...")
    }

    override val beeper: UBeeper?
        get() = uDeviceService?.beeper?.let { UBeeper.Stub.asInterface(it) }

    /**
     * Passes the three arguments through unchanged and wraps the returned binder.
     */
    override fun getPinpad(kapID: KAPId, keySystem: Int, deviceName: String): UPinpad? {
        return if (uDeviceService != null) UPinpad.Stub.asInterface(
            uDeviceService!!.getPinpad(kapID, keySystem, deviceName)
        ) else
            null
    }

    override val emv: UEMV?
        get() = uDeviceService?.emv?.let { UEMV.Stub.asInterface(it) }

    /**
     * getLed and getRFReader below are both called with a null argument.
     */
    override val led: ULed?
        get() = uDeviceService?.getLed(null)?.let { ULed.Stub.asInterface(it) }

    override val printer: UPrinter?
        get() = uDeviceService?.printer?.let { UPrinter.Stub.asInterface(it) }

    override val magReader: UMagReader?
        get() = uDeviceService?.magReader?.let { UMagReader.Stub.asInterface(it) }

    override val rfReader: URFReader?
        get() = uDeviceService?.getRFReader(null)?.let { URFReader.Stub.asInterface(it) }

    override val icReader: UICCpuReader?
        get() {
            if (uDeviceService == null) return null
            val parcel = Bundle()
            // The reader is requested with the fixed value 4 and an empty Bundle.
            return UICCpuReader.Stub.asInterface(uDeviceService!!.getICReader(4, parcel))
        }

    override val deviceService: UDeviceService?
        get() = uDeviceService

    override val deviceManager: UDeviceManager?
        get() = uDeviceService?.deviceManager?.let { UDeviceManager.Stub.asInterface(it) }

    /**
     * Each read calls uDeviceService.system again, so the keyboard, status bar, property, setting
     * and telephony getters each fetch a fresh USystem.
     */
    private val system: USystem?
        get() = uDeviceService?.system?.let { USystem.Stub.asInterface(it) }

    override val ukeyBoard: UKeyboard?
        get() = system?.keyboard?.let { UKeyboard.Stub.asInterface(it) }

    override val uStatusBar: UStatusBar?
        get() = system?.statusBar?.let { UStatusBar.Stub.asInterface(it) }

    /**
     * Does not depend on uDeviceService; it is set by the bind listener and cleared by onFail or
     * release.
     */
    override val deviceManagerExtend: DeviceManagerExtend?
        get() = deviceManagerExt

    override val algorithm: UAlgorithm?
        get() = uDeviceService?.algorithm?.let { UAlgorithm.Stub.asInterface(it) }

    override val uSystemProperty: USystemProperty?
        get() = system?.systemProperty?.let { USystemProperty.Stub.asInterface(it) }

    override val uSetting: USetting?
        get() = system?.setting?.let { USetting.Stub.asInterface(it) }

    override val uSystemStatistic: USystemStatistics?
        get() = uDeviceService?.systemStatistics?.let { USystemStatistics.Stub.asInterface(it) }

    override val uTelephony: UTelephony?
        get() {
            // Unlike the other getters, this one wraps the telephony binder without a null check
            // on it and relies on asInterface to handle it.
            val sys = system
            return if (sys != null)
                UTelephony.Stub.asInterface(sys.telephony)
            else
                null
        }

    companion object {
        private val TAG = UsdkDeviceService::class.java.simpleName
        /**
         * Upper bound, in milliseconds, for the extended-bind wait. The lower bound of 0 makes
         * withTimeout fail at once.
         */
        private const val MAX_SERVICE_EXTEND_TIMEOUT = 30000
        private const val MIN_SERVICE_EXTEND_TIMEOUT = 0
    }
}
