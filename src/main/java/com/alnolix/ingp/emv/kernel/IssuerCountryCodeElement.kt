package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

/** The EMV data element for the Issuer Country Code (code 5F28). */
data class IssuerCountryCodeElement(
        /** The issuer country code as a 3-digit string. */
        val value: String) : EmvDataElement(TAG) {
    companion object {
        /** The full element name. */
        const val NAME = "Issuer Country Code Status"

        /** The EMV tag value. */
        const val TAG = 0x5F28L
    }

    /**
     * Creates EMV data element with the issuer country code as an integral value.
     *
     * @param code the issuer country code as an integral value.
     */
    constructor(code: Int): this(String.format("%03d", checkArgument("integer issuer country code status", code).inRange(0, 999)))

    /**
     * The Int constructor accepts only 0 to 999 and zero-pads to three digits, so 56 becomes "056"
     * and always passes this check.
     */
    init {
        checkArgument("issuer country code", value).isNumeric(3)
    }

    override val valueBytes: ByteArray get() = bcdBytes(value)
}
