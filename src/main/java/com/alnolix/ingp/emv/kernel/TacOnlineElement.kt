/*
 * Carries the online terminal action code as hex text that is validated at construction. It is
 * decoded to bytes under tag "DF918112", which toLong(16) parses.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

class TacOnlineElement(val value: String) : EmvDataElement(TAG.toLong(16)) {
    init {
        checkArgument("terminal action code", value).isHexString(5)
    }

    override val valueBytes: ByteArray
        get() = value.hexToByteArray()

    companion object {
        const val NAME = "Terminal Action Code - Online"
        const val TAG = "DF918112"
    }
}
