package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

/**
 * EMV data element containing Contactless POS Implementation Options information.
 *
 * Currently an arbitrary value, meaning and format is not specified.
 */
class ContactlessPosImplementationOptionsElement(
        /** The contactless POS implementation options as a hex digit string. */
        val options: String) : EmvDataElement(TAG) {
    companion object {
        /** The EMV tag value. */
        const val TAG = 0xDF918B03L

        /** The element name. */
        const val NAME = "Contactless POS Implementation Options (PURE)"
    }

    init {
        // The value is opaque, so only its hex format is enforced here; getValueBytes passes
        // whatever succeeds through without further interpretation.
        checkArgument("contactless pos implementation options", options).isHexString(1)
    }

    override val valueBytes: ByteArray get() = hexToByteArray(options)
}
