package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PinBlockFormat
import com.alnolix.ingp.dev.security.PinEntryResult
import com.alnolix.ingp.dev.security.TapMode
import com.alnolix.ingp.p2pe.SdePinKey
import com.alnolix.ingp.secure.api.ISdePinKey
import com.alnolix.ingp.secure.api.PPinBlockFormat
import com.alnolix.ingp.secure.api.PTapMode

/**
 * PIN key used to encrypt the secret code (PIN) typed by the user.
 *
 * @property pinKeyBinder Binder of the remote SDE PIN key
 */
internal class RemoteSdePinKey(private val pinKeyBinder: ISdePinKey) : SdePinKey {

    /**
     * Returns the status of the remote SDE PIN key.
     */
    override val status: KeyStatus get() = pinKeyBinder.status.keyStatus

    /**
     * Cancels the current PIN entry
     */
    override suspend fun cancelPinEntry() = pinKeyBinder.cancelPinEntry()

    /**
     * Starts a PIN entry and returns its result.
     *
     * @param format Pin block format
     * @param tapMode Tap mode
     * @param beepSound Enable beeps during PIN entry
     * @param minPinLength Minimum number of digits for PIN entry
     * @param maxPinLength Maximum number of digits for PIN entry
     * @param allowBypass Enable PIN entry by-pass
     * @param firstKeyEntryTimeout Timeout for the first key entry
     * @param nextKeyEntryTimeout Timeout for each subsequent key entry
     * @return The PIN entry result
     */
    override suspend fun startPinEntry(
        format: PinBlockFormat,
        tapMode: TapMode,
        beepSound: Boolean,
        minPinLength: Int,
        maxPinLength: Int,
        allowBypass: Boolean,
        firstKeyEntryTimeout: Int,
        nextKeyEntryTimeout: Int
    ): PinEntryResult {
        // This function has no suspension point. The binder call runs on the coroutine's current
        // thread until the service returns, so the caller's dispatcher decides which thread waits
        // during PIN entry. Lengths and timeouts are passed unchecked, with no test that
        // minPinLength is at most maxPinLength.
        return pinKeyBinder.startPinEntry(
            PPinBlockFormat(format),
            PTapMode(tapMode),
            beepSound,
            minPinLength,
            maxPinLength,
            allowBypass,
            firstKeyEntryTimeout,
            nextKeyEntryTimeout
        ).pinEntryResult
    }

}
