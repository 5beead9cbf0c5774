/*
 * Proxies offline PIN entry to a remote delegate, wrapping TapMode and Capk in their P-types and
 * unwrapping each PIN reply into a PinEntryResult. No state is held here, so any ordering of
 * start, continue and cancel is left to the delegate.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.OfflinePinEntry
import com.alnolix.ingp.dev.security.PinEntryResult
import com.alnolix.ingp.dev.security.TapMode
import com.alnolix.ingp.secure.api.IOfflinePinEntry
import com.alnolix.ingp.secure.api.PCapk
import com.alnolix.ingp.secure.api.PTapMode
import com.alnolix.ingp.types.emv.Capk

class RemoteOfflinePinEntry(private val offlinePinEntryBinder: IOfflinePinEntry) :
    OfflinePinEntry {

    override suspend fun cancelPinEntry() {
        offlinePinEntryBinder.cancelPinEntry()
    }

    /**
     * Lengths and timeouts are forwarded unchecked; any range rules belong to the delegate.
     */
    override suspend fun startPinEntry(
        tapMode: TapMode,
        beepSound: Boolean,
        minPinLength: Int,
        maxPinLength: Int,
        allowBypass: Boolean,
        firstKeyEntryTimeout: Int,
        nextKeyEntryTimeout: Int,
        returnOnFirstKey: Boolean
    ): PinEntryResult = offlinePinEntryBinder.startPinEntry(
        PTapMode(
            tapMode
        ), beepSound, minPinLength, maxPinLength, allowBypass, firstKeyEntryTimeout, nextKeyEntryTimeout, returnOnFirstKey
    ).pinEntryResult

    override suspend fun continuePinEntry(): PinEntryResult =
        offlinePinEntryBinder.continuePinEntry().pinEntryResult

    /**
     * The byte array from the delegate is returned directly, with no unwrapping step as in the PIN
     * calls.
     */
    override suspend fun verifyIccData(
        rid: Byte,
        idx: Int,
        exponent: Byte,
        uksIccData: ByteArray,
        publicKey: Capk
    ): ByteArray = offlinePinEntryBinder.verifyIccData(rid, idx, exponent, uksIccData, PCapk(publicKey))
}
