package com.alnolix.ingp.dev.security

import android.os.RemoteException

/**
 * Represents PIN secret cryptographic key, which can be used for PIN entry.
 */
interface PinKey {
    /**
     * Represents PIN secret cryptographic key status.
     */
    @get:Throws(RemoteException::class)
    val status: KeyStatus

    /**
     * Starts PIN entry procedure for a specified [PinKey].
     *
     * Available methods after this method:
     *  - [continuePinEntry] to continue PIN entry procedure.
     *  - [cancelPinEntry] to cancel PIN entry procedure.
     *
     * Account number is needed during PIN entry as a part of [format].
     *
     * [minPinLength] and [maxPinLength] are limits which define permissible length of a PIN.
     *
     * @param [format] Format of created PIN block.
     * @param [tapMode] Behavior after user action on maskable keys.
     * @param [beepSoundOnInputting] Beep on PIN input.
     * @param [pan] Account number.
     * @param [minPinLength] The minimum length of the PIN.
     * @param [maxPinLength] The maximum length of the PIN.
     * @param [allowBypass] Whether the user is allowed to bypass PIN entry.
     * @param [firstKeyEntryTimeout] Timeout for the first key press.
     * @param [nextKeyEntryTimeout] Timeout for each following key press.
     * @param [returnOnFirstKey] Control returning the first key press to the application.
     * @return see [PinEntryResult].
     */
    suspend fun startPinEntry(
        format: PinBlockFormat = PinBlockFormat.BLOCK_FORMAT_0,
        tapMode: TapMode = TapMode.SINGLE_TAP,
        beepSoundOnInputting: Boolean = false,
        pan: String,
        minPinLength: Int = 4,
        maxPinLength: Int = 12,
        allowBypass: Boolean = true,
        firstKeyEntryTimeout: Int = 30,
        nextKeyEntryTimeout: Int = 15,
        returnOnFirstKey: Boolean = false,
    ): PinEntryResult

    /**
     * Continues PIN entry.
     *
     * @return see [PinEntryResult].
     */
    @Throws(IllegalStateException::class)
    suspend fun continuePinEntry(): PinEntryResult

    /**
     * Cancels current PIN entry.
     */
    @Throws(RemoteException::class)
    suspend fun cancelPinEntry()
}
