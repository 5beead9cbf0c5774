package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

/**
 * Terminal-supplied element to specify the currency code for the transaction
 * (3 decimal digits); it is four binary-coded decimal digits in the final, packed
 * data element.
 * @property currencyCode The currency code as a numeric string.
 * @throws AssertionError with the [message][Throwable.getMessage] ...
 * * if [currencyCode] does not contain exactly three digits.
 */
class TransactionCurrencyCodeElement(val currencyCode: String): EmvDataElement(TAG) {

    /**
     * The Int constructor formats with %03d before this check runs, so 36 arrives here as "036"
     * and passes.
     */
    init {
        // Exactly three digits are required; the class doc gives them as four BCD digits, so two
        // bytes.
        checkArgument("currency code", currencyCode).isNumeric(3)
    }

    /**
     * @param code the value of the data element.
     * @throws AssertionError with the [message][Throwable.getMessage] ...
     * * if [code] is not in `0..999`.
     */
    constructor(code: Int) : this(
            String.format("%03d", checkArgument("integer currency code", code).inRange(0, 999))
    )

    /**
     * @return the [bcdBytes] conversion of the numeric string [currencyCode].
     */
    override val valueBytes: ByteArray get() = currencyCode.bcdBytes()

    /**
     * The terminal-supplied data element names and their tags.
     */
    companion object {
        const val NAME = "Transaction Currency Code"

        const val TAG = 0x5F2AL
    }
}
