package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

/**
 * Terminal-supplied element to specify the local date of the transaction.
 * It is three binary-coded decimal bytes in the final, packed data element.
 * @property date the six-digit date string in `yyMMdd` format.
 * @throws AssertionError if [date] does not
 * [contain a six-digit date][String.isYyMmDd].
 */
class TransactionDateElement(val date: String): EmvDataElement(TAG) {

    init {
        // Six digits pack two per byte into the three bytes stated above. Only two year digits are
        // carried, so no century is sent.
        checkArgument("transaction date", date).isYyMmDd()
    }

    /**
     * @return [date] [encoded as BCD][bcdBytes] without swapping or padding.
     */
    override val valueBytes: ByteArray get() = date.bcdBytes()

    /**
     * The terminal-supplied data element names and their tags.
     */
    companion object {
        const val NAME = "Transaction Date"

        const val TAG = 0x9AL
    }
}
