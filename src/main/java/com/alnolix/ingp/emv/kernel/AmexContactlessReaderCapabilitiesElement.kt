/*
 * Holds the reader capability hex string for tag 0x9F6D. It is checked with isHexString(1) at
 * construction and hex-decoded each time valueBytes is read.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

public class AmexContactlessReaderCapabilitiesElement public constructor(
        public val capabilies: String
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "AMEX Contactless Reader Capabilities"
        public const val TAG: Long = 0x9F6D
    }

    init {
        // Because the check sits in init, a string that fails it stops the object from being
        // built, before anything can encode it.
        checkArgument("amex contactless reader capabilities", capabilies).isHexString(1)
    }

    override val valueBytes: ByteArray
        get() = capabilies.hexToByteArray()

}
