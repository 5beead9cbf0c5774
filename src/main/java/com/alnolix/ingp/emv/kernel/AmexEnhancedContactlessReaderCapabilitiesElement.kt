/*
 * Holds the enhanced reader capability hex string for tag 0x9F6E. It is checked at construction
 * and hex-decoded on every valueBytes read.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

public class AmexEnhancedContactlessReaderCapabilitiesElement public constructor(
        public val capabilies: String
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "AMEX Enhanced Contactless Reader Capabilities"
        public const val TAG: Long = 0x9F6E
    }

    init {
        // This runs during construction, so a string that fails isHexString(4) never reaches
        // valueBytes.
        checkArgument("amex enhanced contactless reader capabilities", capabilies).isHexString(4)
    }

    override val valueBytes: ByteArray
        get() = capabilies.hexToByteArray()

}
