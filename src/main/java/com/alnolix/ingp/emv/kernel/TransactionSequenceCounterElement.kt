package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

/**
 * Terminal-supplied element to count the transactions sent by a particular device by
 * an eight-digit decimal string and pack it
 * to be its four bytes, sent to the card in binary-coded decimal.
 * @property counter the string designating the sequence counter.
 * @throws AssertionError with the [message][Throwable.getMessage] ...
 * * if the constructor `Integer` variant is used and the value is not in `0..99999999`.
 * @throws AssertionError with the [message][Throwable.getMessage] ...
 * * if [counter] does not have eight digits.
 */
class TransactionSequenceCounterElement(val counter: String): EmvDataElement(TAG) {

    init {
        // Eight digits pack into four BCD bytes. The Int constructor zero-pads with %08d, so 42
        // becomes "00000042", sent as 00 00 00 42.
        checkArgument("sequence counter", counter).isNumeric(8)
    }

    /**
     * @param counter the value of the data element.
     * @throws AssertionError if [counter] is not in `0..99999999`.
     */
    constructor(counter: Int): this(
            String.format("%08d", checkArgument("integer sequence counter", counter).inRange(0, 99999999))
    )


    /**
     * @return [counter] [bcdBytes].
     */
    override val valueBytes: ByteArray get() = counter.bcdBytes()

    /**
     * The terminal-supplied data element names and their tags.
     */
    companion object {
        const val NAME = "Transaction Sequence Counter"

        const val TAG = 0x9F41L
    }
}
