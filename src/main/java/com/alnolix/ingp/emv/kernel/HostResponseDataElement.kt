package com.alnolix.ingp.emv.kernel

/**
 * The Host Response Data EMV data element.
 */
class HostResponseDataElement(private val hostData: ByteArray) : EmvDataElement(TAG.toLong(16)) {
    /**
     * TAG is a hex string that the constructor parses in base 16, giving tag 0xDF91810B.
     */
    companion object {
        /** The element name. */
        const val NAME = "Host response data while online authorization"

        /** The EMV tag value. */
        const val TAG = "DF91810B"
    }

    override val valueBytes: ByteArray get() = hostData
}
