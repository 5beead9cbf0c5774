/*
 * Holds the service code as a string that must pass the numeric check at construction. It is
 * emitted as BCD bytes under tag 0x5F30.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

class ServiceCodeElement(val value: String) : EmvDataElement(TAG) {
    init {
        checkArgument("service code", value).isNumeric(3)
    }

    override val valueBytes: ByteArray
        get() = value.bcdBytes()

    companion object {
        const val NAME = "Service Code"
        const val TAG = 0x5F30L
    }
}
