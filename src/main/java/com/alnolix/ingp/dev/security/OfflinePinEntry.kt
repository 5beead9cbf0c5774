/*
 * Contract for offline PIN entry. startPinEntry suspends until it has a PinEntryResult, with a PIN
 * length of 4 to 12 and first and next key timeouts of 30 and 15 by default. continuePinEntry may
 * throw IllegalStateException, and verifyIccData takes ICC data with a Capk and returns bytes.
 */
package com.alnolix.ingp.dev.security

import android.os.RemoteException
import com.alnolix.ingp.types.emv.Capk

interface OfflinePinEntry {
  suspend fun startPinEntry(
    tapMode: TapMode = TapMode.SINGLE_TAP,
    beepSoundOnInputting: Boolean = false,
    minPinLength: Int = 4,
    maxPinLength: Int = 12,
    allowBypass: Boolean = true,
    firstKeyEntryTimeout: Int = 30,
    nextKeyEntryTimeout: Int = 15,
    returnOnFirstKey: Boolean = false
  ): PinEntryResult

  @Throws(IllegalStateException::class)
  suspend fun continuePinEntry(): PinEntryResult
  @Throws(RemoteException::class)
  suspend fun cancelPinEntry()
  suspend fun verifyIccData(rid: Byte, idx: Int, exponent: Byte, uksIccData: ByteArray, publicKey: Capk): ByteArray
}
