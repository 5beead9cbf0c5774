/*
 * Holds the terminal country code as numeric text and emits it as BCD bytes under tag 0x9F1A. It
 * can also be built from an integer.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

class TerminalCountryCodeElement(val countryCode: String) : EmvDataElement(TAG) {
    init {
        checkArgument("country code", countryCode).isNumeric(3)
    }

    /**
     * Pads the integer to three digits, so 36 becomes "036". This gives the primary constructor's
     * numeric check and BCD encoding a fixed-width string.
     */
    constructor(
            code: Int
    ) : this(String.format("%03d", checkArgument("integer country code", code).inRange(0, 999)))

    override val valueBytes: ByteArray
        get() = countryCode.bcdBytes()

    companion object {
        const val NAME = "Terminal Country Code"
        const val TAG = 0x9f1aL
    }
}
