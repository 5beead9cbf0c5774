/*
 * Data class for tag 0x9F42 that keeps the currency code as text and requires isNumeric(3) at
 * construction.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

/**
 *   Indicates the currency code of the card’s application
 */
public data class ApplicationCurrencyCodeElement public constructor(
        public val value: String
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Application Currency Code"
        public const val TAG: Long = 0x9F42
    }

    init {
        checkArgument("application currency code", value).isNumeric(3)
    }

    /**
     * Encoding runs on each access rather than once, so the stored value stays the digit string
     * that data-class equality compares.
     */
    override val valueBytes: ByteArray
        get() = value.bcdBytes()

}
