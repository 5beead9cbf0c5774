package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.toBcd

/**
 * The Master card transaction limit (No On-device CVM) EMV Data element.
 */
class MasterTransactionLimitElement(
        /** The limit. */
        val limit: Long) : EmvDataElement(TAG) {
    companion object {
        /** The EMV tag value. */
        const val TAG = 0xDF8124L

        /** The element name. */
        const val NAME = "Master card transaction limit (Numeric, No On-device CVM)"
    }

    init {
        // This uses the same limits as the on-device CVM variant: 12 decimal digits, encoded as 6
        // BCD bytes.
        checkArgument("master transaction limit", limit).inRange(0L, 999999999999L)
    }

    override val valueBytes: ByteArray get() {
        return toBcd(limit, 6)
    }
}
