package com.alnolix.ingp.emv.kernel

/**
 * The Online Communication Status EMV Data element.
 */
class OnlineStatusElement(
        /** the result of the online request. */
        val isOnlineResult: Boolean) : EmvDataElement(TAG.toLong(16)) {
    companion object {
        /** The element name. */
        const val NAME = "Online Communication Status"

        /** The EMV tag value. */
        const val TAG = "DF918109"
    }

    override val valueBytes: ByteArray get() {
        // The flag is inverted when encoded: true is written as byte 0 and false as byte 1.
        return byteArrayOf(if (isOnlineResult) 0 else 1)
    }
}
