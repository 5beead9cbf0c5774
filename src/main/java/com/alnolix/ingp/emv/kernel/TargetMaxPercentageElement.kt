/*
 * Holds a percentage limited to 0 through 99 and emits it as one BCD byte under tag DF91810E.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.toBcd

class TargetMaxPercentageElement(val pct: Int) : EmvDataElement(TAG.toLong(16)) {
    init {
        // One BCD byte holds exactly two decimal digits, so 99 is the most it can encode; for
        // example, 45 becomes 0x45.
        checkArgument("percentage", pct).inRange(0, 99)
    }

    override val valueBytes: ByteArray
        get() = pct.toBcd(1)

    companion object {
        const val NAME = "Target Percentage"
        const val TAG = "DF91810E"
    }
}
