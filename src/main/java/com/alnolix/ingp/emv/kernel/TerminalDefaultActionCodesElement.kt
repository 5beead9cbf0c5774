/*
 * Holds the terminal default action codes as validated hex text under tag 0x9F8128. Because it is
 * a data class, two instances with the same string are equal.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

data class TerminalDefaultActionCodesElement(val value: String) : EmvDataElement(TAG) {
    init {
        checkArgument("Terminal Default Action Codes", value).isHexString(5)
    }

    override val valueBytes: ByteArray
        get() = value.hexToByteArray()

    companion object {
        const val NAME = "Terminal Default Action Codes"
        const val TAG: Long = 0x9F8128

        // Returns fixed quick chip action codes decoded from a hex literal, without going through
        // the constructor's check.
        fun quickChipActionCodes(): ByteArray {
            return "0000008000".hexToByteArray()
        }
    }
}
