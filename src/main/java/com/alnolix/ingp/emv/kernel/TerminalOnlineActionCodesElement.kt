package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

/**
 * Storage element for the [TAG] [NAME] data element. It has
 * five bytes, given as ten hex digits in [value].
 */
data class TerminalOnlineActionCodesElement(val value: String) : EmvDataElement(TAG) {
    /**
     * @throws AssertionError if [value] contains anything other than ten hex digits.
     */
    init {
        // isHexString takes a byte count, so NUM_BYTES of 5 requires exactly ten hex digits.
        checkArgument("Terminal Online Action Codes", value).isHexString(NUM_BYTES)
    }

    /**
     * @return The [encoded][hexToByteArray] [value].
     */
    override val valueBytes: ByteArray get() = value.hexToByteArray()

    /**
     * The terminal-supplied EMV data elements and their tags.
     */
    companion object {
        const val NAME = "Terminal Online Action Codes"
        const val TAG = 0x9F812AL
        /**
         * @return the online action codes used for QuickChip
         */
        fun quickChipActionCodes(): ByteArray {
            // Ten hex digits decode to five bytes, the same length the constructor demands of
            // value.
            return "0000008000".hexToByteArray()
        }

        private const val NUM_BYTES =5

    }
}
