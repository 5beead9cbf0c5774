package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.hexToByteArray

/** The EMV data element for Issuer Script Template 1 (71) */
data class IssuerScriptTemplateBeforeElement(
        /** The element value as a hex string. */
        val value: String) : EmvDataElement(TAG.toLong(16)) {

    /**
     * TAG "71" is read as hexadecimal, giving tag 0x71 (113); value gets no format check here.
     */
    companion object {
        /** The full element name. */
        const val NAME = "Issuer template 1"

        /** The EMV tag value. */
        const val TAG = "71"
    }

    override val valueBytes: ByteArray get() = hexToByteArray(value)
}
