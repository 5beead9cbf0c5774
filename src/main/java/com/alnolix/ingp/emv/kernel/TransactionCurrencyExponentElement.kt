package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.toBcd

/**
 * Terminal-supplied element to specify the digits of the transaction amount represented to
 * the right of the decimal point.
 * It is one byte (two binary-coded decimal digits) in the final, packed data element.
 * @throws AssertionError with a [message][Throwable.getMessage] if
 * [currencyExponent] is not in `0..4`.
 */
class TransactionCurrencyExponentElement(val currencyExponent: Int): EmvDataElement(TAG) {

    init {
        // Capping at 4 keeps the value one decimal digit, so toBcd(1) always fits one byte: an
        // exponent of 2 is sent as 0x02.
        checkArgument("currency exponent", currencyExponent).inRange(0, 4)
    }

    /**
     * @return the [toBcd] conversion of [currencyExponent] to one byte, no padding, no swapping.
     */
    override val valueBytes: ByteArray get() = currencyExponent.toBcd(1)

    /**
     * The terminal-supplied data element names and their tags.
     */
    companion object {
        const val NAME = "Transaction Currency Exponent"

        const val TAG = 0x5F36L
    }
}
