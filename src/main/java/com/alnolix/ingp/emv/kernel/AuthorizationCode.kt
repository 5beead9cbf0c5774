/*
 * Turns an Int into the value of tag 0x89. It formats the Int with toHexString and parses that
 * text back with hexToByteArray, so the byte count follows the hex digits produced.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.hexToByteArray
import com.alnolix.ingp.types.toHexString

public class AuthorizationCode public constructor(
        public val value: Int
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Authorization Code"
        public const val TAG: Long = 0x89
    }

    override val valueBytes: ByteArray
        get() = value.toHexString().hexToByteArray()

}
