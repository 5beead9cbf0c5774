/*
 * Holds the primary account number for tag 0x5A. The constructor only checks that its length is
 * between 14 and 19, and valueBytes encodes it with bcdBytes(false).
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

public class ApplicationPrimaryAccountNumberElement public constructor(
    public val pan: String
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Application Primary Account Number"
        public const val TAG: Long = 0x5A
    }

    init {
        checkArgument("pan", pan).hasLength(14, 19)
    }

    override val valueBytes: ByteArray
        get() = pan.bcdBytes(false)

}
