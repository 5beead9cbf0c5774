package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument

/*
 * The serial number of the terminal that is being used in the transaction.
 * @param serialNumber  String containing terminal's serial number.
 */
class TerminalSerialNumber(private val serialNumber: String) : EmvDataElement(TAG) {
    /**
     * @throws AssertionError if [serialNumber] is not exactly 8 characters.
     */
    init {
        // The check counts characters. The encoded value is eight bytes only when every character
        // is ASCII, because UTF-8 uses more bytes for other characters.
        checkArgument("Terminal Serial Number", serialNumber).hasLength(NUM_CHARS)
    }

    /**
     * @return [serialNumber] [encoded as UTF-8][String.toByteArray].
     */
    override val valueBytes: ByteArray get() = serialNumber.toByteArray()

    /**
     * The terminal-supplied EMV data elements and their tags.
     */
    companion object {
        const val NAME = "Terminal Serial Number"
        const val TAG = 0x9F1EL
        private val NUM_CHARS = 8

    }
}
