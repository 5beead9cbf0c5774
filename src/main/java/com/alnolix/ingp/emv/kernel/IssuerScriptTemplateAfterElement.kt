package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.hexToByteArray

/** The EMV data element for Issuer Script Template 2 (72) */
data class IssuerScriptTemplateAfterElement(
        /** The element value as a hex string. */
        val value: String) : EmvDataElement(TAG.toLong(16)) {

    /**
     * TAG "72" is read as hexadecimal, giving tag 0x72 (114); value gets no format check here.
     */
    companion object {
        /** The full element name. */
        const val NAME = "Issuer template 2"

        /** The EMV tag value. */
        const val TAG = "72"
    }

    override val valueBytes: ByteArray get() = hexToByteArray(value)
}
