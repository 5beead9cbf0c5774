/*
 * Connects the application to a separately installed secure payment service through a bound
 * binder, and hands out client-side proxies for its card detection, EMV, reader, key and hash
 * interfaces. connect() suspends the caller until one of the ServiceConnection callbacks or a
 * timeout coroutine resumes the stored continuation with an ErrorCode. Each of those paths clears
 * the shared continuation after resuming it. Once remoteP2pe is set, the getters wrap the binders
 * it returns in Remote* proxies, and three of those proxies are cached until disconnect or loss of
 * the service clears them. connect() must succeed before any getter is used; otherwise most
 * getters throw and the transaction calls do nothing.
 */
package com.alnolix.ingp.secure.client.lib

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.RemoteException

import com.alnolix.ingp.dev.security.SecureElement
import com.alnolix.ingp.emv.CardDetection
import com.alnolix.ingp.emv.EmvSteps
import com.alnolix.ingp.p2pe.ChapterXKeySet
import com.alnolix.ingp.p2pe.IccReader
import com.alnolix.ingp.p2pe.ManualEntry
import com.alnolix.ingp.p2pe.OnGuardKey
import com.alnolix.ingp.p2pe.RfReader
import com.alnolix.ingp.p2pe.SdeConfig
import com.alnolix.ingp.p2pe.SdeKeyset
import com.alnolix.ingp.p2pe.SdeMacKey
import com.alnolix.ingp.p2pe.SdePinKey
import com.alnolix.ingp.p2pe.SensitiveDataInfo
import com.alnolix.ingp.p2pe.Std70Hash
import com.alnolix.ingp.secure.api.IRemoteP2PE
import com.alnolix.ingp.secure.api.PEmvConfig
import com.alnolix.ingp.secure.api.PSdeConfig
import com.alnolix.ingp.secure.client.lib.common.LogUtils
import com.alnolix.ingp.secure.client.lib.emv.SdeEmvConfigHolder
import com.alnolix.ingp.secure.client.lib.proxy.RemoteCardDetection
import com.alnolix.ingp.secure.client.lib.proxy.convertToChapterXKeySet
import com.alnolix.ingp.secure.client.lib.proxy.RemoteEmvSteps
import com.alnolix.ingp.secure.client.lib.proxy.RemoteIccReader
import com.alnolix.ingp.secure.client.lib.proxy.RemoteManualCardEntry
import com.alnolix.ingp.secure.client.lib.proxy.RemoteOnGuardKey
import com.alnolix.ingp.secure.client.lib.proxy.RemoteRfReader
import com.alnolix.ingp.secure.client.lib.proxy.toSdeKeyset
import com.alnolix.ingp.secure.client.lib.proxy.RemoteSdeMacKey
import com.alnolix.ingp.secure.client.lib.proxy.RemoteSdePinKey
import com.alnolix.ingp.secure.client.lib.proxy.RemoteSecureElement
import com.alnolix.ingp.secure.client.lib.proxy.RemoteStd70Hash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemoteSdeProvider(private val context: Application) {
    /**
     * Pending connect() call. The first of onServiceConnected, onServiceDisconnected or the
     * timeout job resumes it and sets it to null, so later callbacks find null and skip their
     * resume through the safe call.
     */
    internal var continuationSecurePaymentService: Continuation<ErrorCode>? = null

    // coroutine job for timeout, when the binder is not connected the execution of this
    // job will invoke continuationSecurePaymentService with service not available error
    private var timeoutJob: Job? = null

    /**
     * Binder interface to the remote service. It is non-null only after a successful asInterface
     * in onServiceConnected, and every getter and transaction call goes through it.
     */
    private var remoteP2pe: IRemoteP2PE? = null
    /**
     * Proxies are built lazily by the getters below and reset to null when the connection ends, so
     * a new connection wraps the new binders.
     */
    private var emvStepsProxy: EmvSteps? = null
    private var cardDetectionProxy: CardDetection? = null
    private var secureElementProxy: SecureElement? = null

    companion object {

        private const val PACKAGE_NAME = "com.alnolix.ingp.secure.app"
        /**
         * Gives the action string, and with PACKAGE_NAME the target package, that
         * bindSecurePaymentService puts on its intent.
         */
        private const val ACTION_NAME = "$PACKAGE_NAME.SecurePaymentService.ACTION"

        // Time to wait for the service connection before failing with
        // service not available
        private const val TIMEOUT = 3000L
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            LogUtils.d("Secure payment service disconnected.")
            // Cancelling the timeout stops it from resuming the continuation a second time with
            // ERROR_SERVICE_NOT_AVAILABLE.
            timeoutJob?.cancel()
            cardDetectionProxy = null
            emvStepsProxy = null
            secureElementProxy = null
            // release the secure binder service
            try {
                // destroy() is a remote call and can throw RemoteException once the service is
                // gone; that case is reported as ERROR_SERVICE_UNBIND instead of OK.
                remoteP2pe?.destroy()
                remoteP2pe = null
                continuationSecurePaymentService?.resume(ErrorCode.OK)
            } catch (e: RemoteException) {
                continuationSecurePaymentService?.resume(ErrorCode.ERROR_SERVICE_UNBIND)
            }
            // Cleared after both the success and the failure branch.
            continuationSecurePaymentService = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            LogUtils.d("Secure payment service connected.")
            timeoutJob?.cancel()
            try {
                // asInterface turns the raw IBinder into the AIDL proxy. initialize() runs before
                // OK is reported, so a waiting caller resumes only after the service has been set
                // up.
                remoteP2pe = IRemoteP2PE.Stub.asInterface(service)
                remoteP2pe?.initialize()
                continuationSecurePaymentService?.resume(ErrorCode.OK)
            } catch (e: RemoteException) {
                continuationSecurePaymentService?.resume(ErrorCode.ERROR_SERVICE_BIND)
            }
            continuationSecurePaymentService = null
        }
    }

    /**
     * Returns ERROR_SERVICE_NOT_AVAILABLE at once when the service package is absent, and OK at
     * once when already bound. Otherwise it waits for a bind callback, for at most TIMEOUT, which
     * is 3000 ms.
     */
    suspend fun connect(): ErrorCode {
        // Check application is installed
        if (!isPackageInstalled(PACKAGE_NAME))
            return ErrorCode.ERROR_SERVICE_NOT_AVAILABLE

        return suspendCoroutine { continuation ->
            continuationSecurePaymentService = continuation
            if (remoteP2pe == null) {
                // If no callback cancels this job within 3000 ms, the caller resumes with
                // ERROR_SERVICE_NOT_AVAILABLE. Binding starts after the job exists, so the
                // callback's cancel() can reach it.
                timeoutJob = CoroutineScope(Dispatchers.IO).launch {
                    delay(TIMEOUT)
                    continuationSecurePaymentService?.resume(ErrorCode.ERROR_SERVICE_NOT_AVAILABLE)
                    continuationSecurePaymentService = null
                }
                bindSecurePaymentService()
            } else
                continuation.resume(ErrorCode.OK)
        }
    }

    /**
     * Does nothing when not connected. The remote side is destroyed before unbinding. Android does
     * not call onServiceDisconnected for an explicit unbind, so all state is cleared here.
     */
    fun disconnect() {

        LogUtils.d("#release")
        remoteP2pe?.let {
            it.destroy()
            unbindSecurePaymentService()
            remoteP2pe = null
            cardDetectionProxy = null
            emvStepsProxy = null
            secureElementProxy = null
        }
    }

    val cardDetection: CardDetection
        get() {
            // The binder is fetched again on every access, so this throws whenever the service
            // returns no binder, even if a cached proxy exists. The proxy itself is created only
            // once per connection.
            remoteP2pe?.cardDetectionBinder?.let { binder ->
                if (cardDetectionProxy == null)
                    cardDetectionProxy = RemoteCardDetection(binder)
                return cardDetectionProxy!!
            }

            throw IllegalStateException("CardDetection is not initialized. Call connect() first.")
        }

    val emvSteps: EmvSteps
        get() {
            remoteP2pe?.emvStepsBinder?.let { binder ->
                if (emvStepsProxy == null)
                    emvStepsProxy = RemoteEmvSteps(binder)
                return emvStepsProxy!!
            }

            throw IllegalStateException("EmvSteps is not initialized. Call connect() first.")
        }

    val secureElement: SecureElement
        get() {
            remoteP2pe?.secureElementBinder?.let { binder ->
                if (secureElementProxy == null)
                    secureElementProxy = RemoteSecureElement(binder)
                return secureElementProxy!!
            }

            throw IllegalStateException("SecureElement is not initialized. Call connect() first.")
        }

    /**
     * Unlike the three getters above, this builds a new proxy on every access.
     */
    val manualCardEntry: ManualEntry
        get() {
            remoteP2pe?.manualCardEntryBinder?.let { binder ->
                return RemoteManualCardEntry(binder)
            }

            throw IllegalStateException("ManualCardEntry is not initialized. Call connect() first.")
        }

    /**
     * Throws when not connected, and also when the service returns a keyset that toSdeKeyset
     * converts to null.
     */
    fun getSdeKeys(keyId:String): SdeKeyset {
        remoteP2pe?.getSdeKeyset(keyId)?.let {
            it.toSdeKeyset()?.let { keyset ->
                return keyset
            }
        }

        throw IllegalStateException("SdeKeyset is not initialized. Call connect() first.")
    }

    fun getOnGuardKey(keyId:String): OnGuardKey {
        remoteP2pe?.getUsdkOnGuardKey(keyId)?.let { return RemoteOnGuardKey(it) }

        throw IllegalStateException("OnGuardKey is not initialized. Call connect() first.")
    }

    /**
     * The mode is passed to the service unchanged. The call throws when the result or its
     * sensitiveDataInfo is null.
     */
    fun getSensitiveDataInfo(sensitiveDataMode:Int): SensitiveDataInfo {
        remoteP2pe?.getSensitiveDataInfo(sensitiveDataMode)?.let {
            it.sensitiveDataInfo?.let { sensitiveDataInfo ->
                return sensitiveDataInfo
            }
        }

        throw IllegalStateException("OnGuardKey is not initialized. Call connect() first.")
    }

    fun startTransaction(emvConfig: SdeEmvConfigHolder, sdeConfig: SdeConfig) {
        // The configs are wrapped in the parcelable PEmvConfig and PSdeConfig types for the binder
        // call. The holder then receives the same binder, or null when not connected, in which
        // case the remote call is skipped.
        remoteP2pe?.startTransaction(PEmvConfig(emvConfig.current), PSdeConfig(sdeConfig))
        emvConfig.remoteP2pe = remoteP2pe
    }

    fun endTransaction() {
        // Does nothing when not connected.
        remoteP2pe?.endTransaction()
    }

    /**
     * Unlike most getters here, this returns null instead of throwing when disconnected, and it
     * creates a new proxy on each access.
     */
    val iccReader: IccReader? get() {
        LogUtils.i("#getICReader")
        return remoteP2pe?.iccReader?.let { RemoteIccReader(it) }
    }

    val rfReader: RfReader? get() {
        LogUtils.i("#getRFReader")
        return remoteP2pe?.rfReader?.let { RemoteRfReader(it) }
    }

    fun getChapterXKeys(keyId:String): ChapterXKeySet {
        LogUtils.i("#getChapterXKeys")
        remoteP2pe?.getChapterXKeys(keyId)?.let {
            // Throws both when not connected and when convertToChapterXKeySet gives null.
            it.convertToChapterXKeySet()?.let { keyset ->
                return keyset
            }
        }
        throw IllegalStateException("ChapterXKeySet is not initialized. Call connect() first.")
    }

    /**
     * Reports false when no service is bound.
     */
    val isP2PEEnabled
        get() = remoteP2pe?.isP2PEEnabled() ?: false

    fun getMkskPinSessionKey(keyId:String): SdePinKey {
        // Wraps the session-key binder for keyId in a new proxy on each call.
        remoteP2pe?.getPinSessionKey(keyId)?.let { return RemoteSdePinKey(it) }

        throw IllegalStateException("SdeKeyset is not initialized. Call connect() first.")
    }

    fun getMkskMacSessionKey(keyId:String): SdeMacKey {
        remoteP2pe?.getMacSessionKey(keyId)?.let { return RemoteSdeMacKey(it) }

        throw IllegalStateException("SdeKeyset is not initialized. Call connect() first.")
    }

    fun getExtendedIinLabel(): String? {
        // require throws IllegalArgumentException here, where the other getters throw
        // IllegalStateException.
        require(remoteP2pe != null) { "Remote P2PE is not initialized. Call connect() first." }
        return remoteP2pe?.extendedIinLabel
    }

    val std70Hash: Std70Hash
        get() {
            // A new RemoteStd70Hash proxy is created on each access.
            remoteP2pe?.std70Hash?.let{ return RemoteStd70Hash(it)}

            throw IllegalStateException("Std70Hash is not initialized. Call connect() first.")
        }

    /**
     * Bind secure payment service connection from another application.
     */
    private fun bindSecurePaymentService() {
        LogUtils.d("Binding secure payment service...")
        val intent = Intent()
        intent.action = ACTION_NAME
        intent.`package` = PACKAGE_NAME
        // A false result means Android will send no connection callback, so the pending connect()
        // ends through the timeout job.
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE))
            LogUtils.d("Secure payment service binding failed.") else LogUtils.d("Secure payment service binding successfully.")
    }

    /**
     * Unbind the secure payment service.
     */
    private fun unbindSecurePaymentService() {
        LogUtils.d("Unbind Secure payment service...")
        // Reached only from disconnect while remoteP2pe is non-null. Android's unbindService
        // throws IllegalArgumentException for a connection that is not bound.
        context.unbindService(serviceConnection)
    }

    /**
     * getPackageInfo with flags 0 throws NameNotFoundException when the package is not installed
     * or not visible to this application.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        var isPackageInstalled: Boolean
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            isPackageInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isPackageInstalled = false
        }

        return isPackageInstalled
    }
}
