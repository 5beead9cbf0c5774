/*
 * Wraps a single status byte for tag DF918108, and valueBytes returns it as a one-byte array.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument

public class ChvStatusElement public constructor(
    public val value: Byte
) : EmvDataElement(TAG.toLong(16)) {
    public companion object {
        public const val NAME: String = "Cardholder Verification Status"
        public const val TAG: String = "DF918108"
    }

    init {
        // A Byte already spans -128 to 127, so this check only rejects negative values, which are
        // the bytes with the top bit set.
        checkArgument("cardholder verification status", value).inRange(0, 127)
    }

    override val valueBytes: ByteArray
        get() = byteArrayOf(value)

}
