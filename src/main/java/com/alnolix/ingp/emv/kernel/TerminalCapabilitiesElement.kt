/*
 * Carries terminal capabilities as hex text that is checked at construction, and emits the decoded
 * bytes under tag 0x9F33.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

class TerminalCapabilitiesElement(val capabilies: String) : EmvDataElement(TAG) {
    init {
        checkArgument("terminal capabilities", capabilies).isHexString(3)
    }

    override val valueBytes: ByteArray
        get() = capabilies.hexToByteArray()

    companion object {
        const val NAME = "Terminal Capabilities"
        // The L suffix makes TAG a Long, like the other tags passed to EmvDataElement.
        const val TAG = 0x9F33L
    }
}
