package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.toBcd

/** The EMV data element for Other Amount Numeric (9F03). */
class OtherAmountElement(
        /** The currency amount. */
        val amount: Long) : EmvDataElement(TAG) {
    companion object {
        /** The full element name. */
        const val NAME = "Amount, Other (Numeric)"

        /** The EMV tag value. */
        const val TAG = 0x9F03L
    }

    init {
        // The amount is capped at 12 decimal digits so it fits in the 6 BCD bytes written by
        // getValueBytes.
        checkArgument("amount", amount).inRange(0L, 999999999999L)
    }

    override val valueBytes: ByteArray get() {
        return toBcd(amount, 6)
    }
}
