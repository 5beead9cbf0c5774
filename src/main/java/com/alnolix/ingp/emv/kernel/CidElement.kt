/*
 * Data class for tag 0x9F27 whose value is hex text checked by isHexString(1) at construction.
 * Equality compares that text, and valueBytes hex-decodes it on each read.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

public data class CidElement public constructor(
    public val value: String
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Cryptogram Information Data"
        public const val TAG: Long = 0x9F27
    }

    init {
        checkArgument("cryptogram information data", value).isHexString(1)
    }

    override val valueBytes: ByteArray
        get() = value.hexToByteArray()

}
