package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.toBcd

/**
 * The Master card transaction limit (Numeric, On-device CVM) EMV Data element.
 */
class MasterTransactionLimitCDVElement(
        /** The limit. */
        val limit: Long) : EmvDataElement(TAG) {
    companion object {
        /** The EMV tag value. */
        const val TAG = 0xDF8125L

        /** The element name. */
        const val NAME = "Master card transaction limit (Numeric, On-device CVM)"
    }

    init {
        // The upper bound is the largest 12-digit value; at two BCD digits per byte, that fills
        // the 6 bytes requested in getValueBytes.
        checkArgument("master transaction limit cdv", limit).inRange(0L, 999999999999L)
    }

    override val valueBytes: ByteArray get() {
        return toBcd(limit, 6)
    }
}
