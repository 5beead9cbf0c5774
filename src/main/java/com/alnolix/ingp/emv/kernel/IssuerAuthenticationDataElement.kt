package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.hexToByteArray

/**
 *
 * The Issuer Authentication Data EMV Data element.
 */
data class IssuerAuthenticationDataElement(val value: String) : EmvDataElement(TAG.toLong(16)) {
    /**
     * TAG is parsed in base 16, so "91" yields tag 0x91 (145), not decimal 91.
     */
    companion object {
        /** The element name. */
        const val NAME = "Issuer Authentication Data"
        /** The EMV tag value. */
        const val TAG = "91"
    }

    override val valueBytes: ByteArray get() = hexToByteArray(value)
}
