package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

/**
 * EMV data element containing Kernel Capabilities information.
 *
 * Currently an arbitrary value, meaning and format is not specified.
 */
class KernelCapabilitiesElement(
        /** The kernel capabilities as a hex digit string. */
        val capabilies: String) : EmvDataElement(TAG) {
    companion object {
        /** The EMV tag value. */
        const val TAG = 0xDF918B02L

        /** The element name. */
        const val NAME = "Kernel Capabilities"
    }

    init {
        // Only the hex format and the given size are checked; the content is opaque and
        // getValueBytes passes it through unchanged.
        checkArgument("kernel capabilities", capabilies).isHexString(5)
    }

    override val valueBytes: ByteArray get() = hexToByteArray(capabilies)
}
