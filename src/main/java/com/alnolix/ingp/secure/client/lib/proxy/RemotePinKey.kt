/*
 * Proxies online PIN entry to a remote PIN key delegate, wrapping PinBlockFormat and TapMode in
 * their P-types and unwrapping each reply into a PinEntryResult. Status is read through on each
 * access, and cancel and continue pass straight to the delegate.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PinBlockFormat
import com.alnolix.ingp.dev.security.PinEntryResult
import com.alnolix.ingp.dev.security.PinKey
import com.alnolix.ingp.dev.security.TapMode
import com.alnolix.ingp.secure.api.IPinKey
import com.alnolix.ingp.secure.api.PPinBlockFormat
import com.alnolix.ingp.secure.api.PTapMode

class RemotePinKey(private val pinKeyBinder: IPinKey) : PinKey {

    /**
     * Not cached: each read goes to the delegate.
     */
    override val status: KeyStatus get() = pinKeyBinder.status.keyStatus

    override suspend fun cancelPinEntry() {
        pinKeyBinder.cancelPinEntry()
    }

    override suspend fun continuePinEntry(): PinEntryResult {
        return pinKeyBinder.continuePinEntry().pinEntryResult
    }

    override suspend fun startPinEntry(
        format: PinBlockFormat,
        tapMode: TapMode,
        beepSound: Boolean,
        pan: String,
        minPinLength: Int,
        maxPinLength: Int,
        allowBypass: Boolean,
        firstKeyEntryTimeout: Int,
        nextKeyEntryTimeout: Int,
        returnOnFirstKey: Boolean
    ): PinEntryResult {
        // The pan goes over as a plain string next to the format; neither it nor the lengths and
        // timeouts are checked before forwarding.
        return pinKeyBinder.startPinEntry(PPinBlockFormat(format), PTapMode(tapMode), beepSound, pan, minPinLength, maxPinLength, allowBypass, firstKeyEntryTimeout, nextKeyEntryTimeout, returnOnFirstKey).pinEntryResult
    }

}
