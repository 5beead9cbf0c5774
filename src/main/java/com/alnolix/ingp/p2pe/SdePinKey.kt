package com.alnolix.ingp.p2pe

import android.os.RemoteException
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PinBlockFormat
import com.alnolix.ingp.dev.security.PinEntryResult
import com.alnolix.ingp.dev.security.TapMode

/**
 * The SDE key used for PED operations.
 */
public interface SdePinKey {

    /**
     * Starts a PIN entry transaction with a DUKPT key, for generating an SDE Pinblock.
     *
     * @param format PIN block format.
     * @param tapMode tap/multi-tap mode.
     * @param beepSoundOnInputting true if confirmation sound shall be played after pressing a dig on keypad.
     * @param minPinLength Minimum PIN length - supported values: 0-12.
     * @param maxPinLength Maximum PIN length - supported values: 0-12.
     * @param allowBypass Allows bypassing entry, defaults to 'true'.
     * @param firstKeyEntryTimeout Maximum number of seconds between the transaction start and the first digit inputting.
     * @param nextKeyEntryTimeout Maximum number of seconds between the first digit inputting and the last digit inputting.
     *
     * @return Information about the PIN block created.
     */
    @Throws(RemoteException::class)
    public suspend fun startPinEntry(
        format: PinBlockFormat = PinBlockFormat.BLOCK_FORMAT_0,
        tapMode: TapMode = TapMode.SINGLE_TAP,
        beepSoundOnInputting: Boolean = false,
        minPinLength: Int = 4,
        maxPinLength: Int = 12,
        allowBypass: Boolean = true,
        firstKeyEntryTimeout: Int = 30,
        nextKeyEntryTimeout: Int = 15
    ): PinEntryResult

    /**
     * Cancels a previously started PIN entry transaction.
     */
    @Throws(RemoteException::class)
    public suspend fun cancelPinEntry()

    /** Returns the status of this key. [KeyStatus] for details. */
    @get:Throws(RemoteException::class)
    public val status: KeyStatus
}
