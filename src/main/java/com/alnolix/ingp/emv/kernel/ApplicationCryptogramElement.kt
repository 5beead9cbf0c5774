/*
 * Data class holding the cryptogram as hex text for tag 0x9F26, so equals and hashCode compare the
 * string itself. The text must pass isHexString(8) and is decoded on each valueBytes read.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

public data class ApplicationCryptogramElement public constructor(
    public val value: String
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Application Cryptogram"
        public const val TAG: Long = 0x9F26
    }

    init {
        checkArgument("application cryptogram", value).isHexString(8)
    }

    override val valueBytes: ByteArray
        get() = value.hexToByteArray()

}
