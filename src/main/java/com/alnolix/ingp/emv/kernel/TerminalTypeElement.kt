package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.emv.TerminalType
import com.alnolix.ingp.types.toBcd

/**
 * The type of terminal for the transaction; it is a one-byte
 * decimal value inside two hex digits in the final, encoded data element.
 */
data class TerminalTypeElement(
        val tt: TerminalType = TerminalType.ATTENDED_MERCHANT_ONLINE_AND_OFFLINE
) : EmvDataElement(TAG) {
    /**
     * @return The encoded [tt].
     */
    override val valueBytes: ByteArray get() = tt.value.toBcd(1)

    /**
     * The terminal-supplied EMV data elements and their tags.
     */
    companion object {
        const val NAME = "Terminal Type"
        // Tag 9F35 carries tt.value as one BCD byte: a value of 22 is sent as the single byte
        // 0x22.
        const val TAG = 0x9F35L
    }
}
