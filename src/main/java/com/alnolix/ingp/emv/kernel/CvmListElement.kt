package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

/**
 * EMV Data element for tag 8E, Cardholder Verification Method (CVM) List.
 */
data class CvmListElement(
        /** CVM list value, hexadecimal. */
        val value: String) : EmvDataElement(TAG) {

    companion object {
        /** The element name. */
        const val NAME = "Cardholder Verification Method (CVM) List"

        /** The EMV tag value. */
        const val TAG = 0x8EL
    }

    init {
        // These bounds apply to the hex string as given; getValueBytes relies on this check and
        // does none of its own.
        checkArgument(NAME, value).isHexString(10, 252)
    }

    override val valueBytes: ByteArray get() = hexToByteArray(value)
}
