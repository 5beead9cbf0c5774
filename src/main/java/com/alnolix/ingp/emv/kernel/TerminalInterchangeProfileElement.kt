/*
 * Holds the terminal interchange profile as hex text. Construction fails unless checkArgument's
 * hex check passes, and the decoded bytes are emitted under tag 0xDF918408.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

class TerminalInterchangeProfileElement(val profile: String) : EmvDataElement(TAG) {
    init {
        checkArgument("terminal interchange profile", profile).isHexString(3)
    }

    override val valueBytes: ByteArray
        get() = profile.hexToByteArray()

    companion object {
        const val NAME = "Terminal Interchange Profile"
        const val TAG = 0xDF918408L
    }
}
