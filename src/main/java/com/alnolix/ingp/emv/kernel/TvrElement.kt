package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

/**
 * Data element holding the results of the terminal checks.
 * The general rule is that a set bit (one) indicates an error or failure has occurred.
 */
data class TvrElement(val value: String) : EmvDataElement(TAG) {

    /**
     * @throws AssertionError if [value] contains anything other than ten hex digits.
     */
    init {
        // isHexString counts bytes, so NUM_BYTES of 5 requires ten hex digits, decoding to five
        // bytes.
        checkArgument("Terminal Verification Results", value).isHexString(NUM_BYTES)
    }

    /**
     * @return The [encoded][hexToByteArray] [value].
     */
    override val valueBytes: ByteArray get() = value.hexToByteArray()

    /**
     * The device-supplied data element names and their tags.
     */
    companion object {
        const val NAME = "Terminal Verification Results"
        const val TAG = 0x95L
        private const val NUM_BYTES =5
    }
}
