/*
 * Holds the terminal floor limit as hex text, validated at construction, and emits it as bytes
 * under tag 0x9F1B.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

class TerminalFloorLimitElement(val value: String) : EmvDataElement(TAG) {
    init {
        checkArgument("terminal floor limit", value).isHexString(4)
    }

    override val valueBytes: ByteArray
        get() = value.hexToByteArray()

    companion object {
        const val NAME = "Terminal Floor Limit"
        const val TAG = 0x9f1bL

        // Supplies the quick chip floor limit as raw bytes decoded from a literal rather than as
        // an element instance.
        fun quickChipFloorLimit(): ByteArray {
            return "00000000".hexToByteArray()
        }
    }
}
