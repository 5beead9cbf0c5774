package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.toBcd

/**
 *
 * The PIN try counter EMV Data element.
 */
data class PinTryCounterElement(val value: Int) : EmvDataElement(TAG) {
    companion object {
        /** The EMV tag value. */
        const val TAG = 0x9F17L

        /** The element name. */
        const val NAME = "PinTry Counter"

    }

    init {
        // The counter is restricted to a single decimal digit, 0 to 9, before BCD encoding.
        checkArgument(NAME, value).inRange(0, 9)
    }

    override val valueBytes: ByteArray get() = toBcd(value)
}
