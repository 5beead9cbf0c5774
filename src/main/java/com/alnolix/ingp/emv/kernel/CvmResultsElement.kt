package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

/**
 *
 * The CVM Results EMV Data element.
 */
data class CvmResultsElement(val value: String) : EmvDataElement(TAG) {
    init {
        // A value that is not a hex string of the required size is rejected here, before any
        // encoding.
        checkArgument(NAME, value).isHexString(3)
    }

    companion object {
        /** The EMV tag value. */
        const val TAG = 0x9F34L

        /** The element name. */
        const val NAME = "Cvm results"

    }

    override val valueBytes: ByteArray get() = hexToByteArray(value)
}
