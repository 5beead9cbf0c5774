/*
 * Wraps a hex string as the value of tag 0x9F40. It is checked once at construction and
 * hex-decoded again on every read of valueBytes.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

public class AdditionalTerminalCapabilitiesElement public constructor(
        public val capabilies: String
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Additional Terminal Capabilities"
        public const val TAG: Long = 0x9F40
    }

    init {
        // This runs in init, so an instance is never built around a string that failed
        // isHexString(5).
        checkArgument("additional terminal capabilities", capabilies).isHexString(5)
    }

    override val valueBytes: ByteArray
        get() = capabilies.hexToByteArray()

}
