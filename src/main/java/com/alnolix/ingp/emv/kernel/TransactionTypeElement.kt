package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

/**
 * Terminal-supplied element to specify the type code for the transaction;
 * it is one byte given as two hex digits, packed in the final data element.
 * @throws AssertionError with the [message][Throwable.getMessage] ...
 * * if [transactionType] is not two hex digits.
 */
class TransactionTypeElement(val transactionType: String) : EmvDataElement(TAG) {
    init {
        // isHexString takes a byte count, so 1 means exactly two hex digits; "12" is sent as the
        // single byte 0x12.
        checkArgument("transaction type", transactionType).isHexString(1)
    }

    /**
     * @return the [decoded hex bytes][hexToByteArray] of [transactionType].
     */
    override val valueBytes: ByteArray get() = transactionType.hexToByteArray()

    /**
     * The terminal-supplied data element names and their tags.
     */
    companion object {
        const val NAME = "Transaction Type"

        const val TAG = 0x9CL
    }
}
