/*
 * Holds a non-negative amount for tag 0x9F02 and encodes it as BCD with toBcd(6) on every
 * valueBytes read.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.toBcd

/**
 *  Authorised Amount (Numeric)
 */
public class AuthAmountElement public constructor(
        public val amount: Long
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Amount, Authorised (Numeric)"
        public const val TAG: Long = 0x9F02
    }

    init {
        // 999999999999 is the largest twelve-digit number, and twelve BCD digits at two per byte
        // fill exactly the six bytes asked of toBcd.
        checkArgument("amount",
                amount).inRange(0L,
                999999999999L)
    }

    override val valueBytes: ByteArray
        get() = amount.toBcd(6)

}
