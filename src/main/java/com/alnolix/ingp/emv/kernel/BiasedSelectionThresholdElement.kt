/*
 * Holds a non-negative threshold for tag DF91810C and BCD-encodes it with toBcd(6). It uses the
 * same range and encoding as AuthAmountElement.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.toBcd

public class BiasedSelectionThresholdElement public constructor(
    public val amount: Long
) : EmvDataElement(TAG.toLong(16)) {
    public companion object {
        public const val NAME: String = "Biased Selection Threshold"
        public const val TAG: String = "DF91810C"
    }

    init {

        checkArgument("biased selection threshold", amount).inRange(0L, 999999999999L)
    }

    override val valueBytes: ByteArray
        get() = amount.toBcd(6)

}
