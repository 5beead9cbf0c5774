/*
 * Wraps one remote secure payment provider for the whole app: initialize creates it, connect binds
 * it, and every kernel or secure element call goes through the connected getter. A transaction
 * runs between startTransaction and endTransaction, and startTransaction also clears firstCvm. PIN
 * entry events and the processing screen are reported to the single registered ISecurePayment, and
 * they are dropped while none is set. Key lookups choose DUKPT keys or master/session keys by
 * EnumKeyAlgorithm, both for data encryption and for PIN entry.
 */
package com.alnolix.acc

import android.app.Application
import android.util.Log
import com.alnolix.ingp.dev.security.BlockMode
import com.alnolix.ingp.dev.security.PaddingMode
import com.alnolix.ingp.dev.security.PinBlockFormat
import com.alnolix.ingp.dev.security.PinEntryResult
import com.alnolix.ingp.dev.security.PinEntryStatus
import com.alnolix.ingp.dev.security.PinKey
import com.alnolix.ingp.dev.security.SecureElement
import com.alnolix.ingp.emv.CvmAction
import com.alnolix.ingp.emv.EmvConfigValue
import com.alnolix.ingp.emv.EmvSteps
import com.alnolix.ingp.p2pe.SdeConfig
import com.alnolix.ingp.secure.client.lib.ErrorCode
import com.alnolix.ingp.secure.client.lib.RemoteSdeProvider
import com.alnolix.ingp.secure.client.lib.emv.SdeEmvConfigHolder
import com.alnolix.ingp.types.emv.Track2EquivalentData
import com.alnolix.ingp.types.toHexString

/**
 * The secure payment service of the terminal (EMV kernel, secure element, PIN keyboard), shared
 * by the payment steps ([com.alnolix.acc.workflow.StepGetCard] and the others). [initialize]
 * once, then [connect]; [setInterface] names who shows the PIN keyboard.
 */
object SecurePayment {
    private const val TAG = "SecurePayment"

    /**
     * Null until initialize runs; every caller of this object shares it.
     */
    private var provider: RemoteSdeProvider? = null

    /**
     * Only one listener is kept, and setInterface replaces it.
     */
    private var securePaymentInterface: ISecurePayment? = null

    /**
     * The first cardholder verification method of the running transaction, then the next one
     * once the first is done.
     */
    var firstCvm: CvmAction? = null

    fun initialize(application: Application) {
        // Repeated calls keep the first provider.
        if (provider == null) provider = RemoteSdeProvider(application)
    }

    /**
     * Binds the secure payment service; OK once it is bound.
     */
    suspend fun connect(): ErrorCode = provider?.connect() ?: ErrorCode.ERROR_SERVICE_NOT_AVAILABLE

    fun disconnect() {
        provider?.disconnect()
    }

    fun setInterface(securePaymentInterface: ISecurePayment) {
        this.securePaymentInterface = securePaymentInterface
    }

    /**
     * Checks only that initialize ran, not that connect succeeded. Without a provider it throws
     * IllegalStateException, which the callers below either let through or catch.
     */
    private val connected: RemoteSdeProvider
        get() = provider ?: throw IllegalStateException("SecurePayment is not initialized. Call initialize() first.")

    /** The EMV kernel. Throws when the service is not connected. */
    val emvSteps: EmvSteps get() = connected.emvSteps

    /** The secure element. Throws when the service is not connected. */
    val secureElement: SecureElement get() = connected.secureElement

    /**
     * The Track 2 Equivalent Data the kernel read from the card in the running transaction.
     */
    val track2EMV: Track2EquivalentData?
        get() = try {
            // Any failure, including a missing provider, yields null instead of an exception.
            emvSteps.track2EquivalentData
        } catch (e: Exception) {
            null
        }

    /**
     * Starts a transaction on the service with the given EMV parameters.
     */
    fun startTransaction(emvConfig: EmvConfigValue) {
        // Cleared so that the CVM of a previous transaction is not carried into this one.
        firstCvm = null
        // A fresh SdeConfig is passed at each start.
        connected.startTransaction(SdeEmvConfigHolder(emvConfig), SdeConfig())
    }

    fun endTransaction() {
        // Does nothing when the provider was never created.
        provider?.endTransaction()
    }

    /**
     * Encrypts [data] (already a multiple of the block size) with the data key [keyId], in CBC
     * mode without padding. Null when the key cannot be used.
     */
    fun encryptData(keyId: String, keyAlgorithm: EnumKeyAlgorithm, data: ByteArray): ByteArray? = try {
        // DUKPT takes the data key of the key set's current key, and MKSK takes the stored data
        // encryption key.
        val key = when (keyAlgorithm) {
            EnumKeyAlgorithm.DUKPT -> secureElement.getDukptKeys(keyId).dataKey
            EnumKeyAlgorithm.MKSK -> secureElement.getDataEncryptionKey(keyId)
        }
        // The IV argument is null. Any exception, from a missing key set to a failing encryption,
        // is logged and turned into null.
        key.encrypt(data, BlockMode.CBC, null, PaddingMode.NONE)
    } catch (e: Exception) {
        Log.e(TAG, "encryptData: $e")
        null
    }

    /**
     * The current KSN of the DUKPT key set [keyId], as hex.
     */
    fun getKSN(keyId: String): String = secureElement.getDukptKeys(keyId).ksn.toHexString()

    /**
     * Moves the DUKPT key set [keyId] to its next key.
     */
    fun incrementKSN(keyId: String) {
        secureElement.increaseKsn(keyId)
    }

    internal fun showProcessing() {
        // Does nothing when no interface is set.
        securePaymentInterface?.onShowProcessing()
    }

    /**
     * Runs an online PIN entry on the secure keyboard for [pan] with the PIN key of [keyId],
     * reporting each key to the [ISecurePayment] interface. Returns the confirmed PIN (block and
     * KSN), or null when the entry was cancelled, timed out or failed.
     */
    internal suspend fun enterOnlinePin(
        keyId: String,
        keyAlgorithm: EnumKeyAlgorithm,
        pan: String,
        timeoutSeconds: Int
    ): ISecurePayment.PinResult? {
        // Counts the digits typed so far; each event reports this count.
        var pinLength = 0
        // The default result is built at each call, so it carries the pinLength of that moment.
        fun notify(event: EnumPinKeyEvent, result: ISecurePayment.PinResult = ISecurePayment.PinResult(pinLength)) {
            securePaymentInterface?.onPinKeyboardEvent(event, result)
        }
        return try {
            // The PIN key is looked up inside the try, so a missing key set ends in the KEY_CANCEL
            // path.
            val pinKey: PinKey = when (keyAlgorithm) {
                EnumKeyAlgorithm.DUKPT -> secureElement.getDukptKeys(keyId).pinKey
                EnumKeyAlgorithm.MKSK -> secureElement.getPinKey(keyId)
            }
            // The keyboard event is sent before the entry starts, so the screen can show the
            // keyboard first.
            notify(EnumPinKeyEvent.SHOW_KEYBOARD)
            // returnOnFirstKey makes the element return after each key, which lets the loop report
            // every digit. Format 0 binds the PIN block to the PAN, and both timeouts use the same
            // seconds.
            var entry: PinEntryResult = pinKey.startPinEntry(
                format = PinBlockFormat.BLOCK_FORMAT_0,
                pan = pan,
                allowBypass = false,
                firstKeyEntryTimeout = timeoutSeconds,
                nextKeyEntryTimeout = timeoutSeconds,
                returnOnFirstKey = true
            )
            while (true) {
                when (entry.status) {
                    PinEntryStatus.NUMERIC_KEY -> {
                        // When the element gives no length, the count goes up by one: after three
                        // digits, a key without a length gives 4.
                        pinLength = entry.inputLength ?: (pinLength + 1)
                        notify(EnumPinKeyEvent.NUMERIC_KEY)
                    }
                    PinEntryStatus.CLEAR_KEY -> {
                        // Clear sets the count to the reported length, or to 0 when none is given.
                        pinLength = entry.inputLength ?: 0
                        notify(EnumPinKeyEvent.KEY_CLEAR)
                    }
                    PinEntryStatus.PIN_ENTERED, PinEntryStatus.BYPASSED -> {
                        // The KSN is read after the entry and only for DUKPT; MKSK results carry a
                        // null KSN.
                        val ksn = if (keyAlgorithm == EnumKeyAlgorithm.DUKPT) getKSN(keyId) else null
                        val result = ISecurePayment.PinResult(pinLength, entry.pinBlock?.toHexString(), ksn)
                        // The confirm event carries the block and KSN, and the same result is
                        // returned to the caller.
                        notify(EnumPinKeyEvent.KEY_CONFIRM, result)
                        return result
                    }
                    PinEntryStatus.TIMEOUT -> {
                        notify(EnumPinKeyEvent.KEY_TIMEOUT)
                        // A timeout returns null after the KEY_TIMEOUT event.
                        return null
                    }
                    PinEntryStatus.CANCELLED, PinEntryStatus.ERROR -> {
                        // A cancel and an element error both report KEY_CANCEL and return null.
                        notify(EnumPinKeyEvent.KEY_CANCEL)
                        return null
                    }
                }
                // Asks the element for its next key event; the loop leaves only through one of the
                // returns above.
                entry = pinKey.continuePinEntry()
            }
            @Suppress("UNREACHABLE_CODE")
            null
        } catch (e: Exception) {
            // Any exception ends the entry with a KEY_CANCEL event and a null result.
            Log.e(TAG, "enterOnlinePin: $e")
            notify(EnumPinKeyEvent.KEY_CANCEL)
            null
        }
    }
}
