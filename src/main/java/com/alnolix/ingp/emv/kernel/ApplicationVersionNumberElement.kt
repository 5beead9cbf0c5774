/*
 * Holds a version number string for tag 0x9F09. It is accepted at construction when hasLength(1,
 * 4) passes, and hex-decoded into the element's bytes each time valueBytes is read.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

public class ApplicationVersionNumberElement public constructor(
        public val value: String
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Application Version Number"
        public const val TAG: Long = 0x9F09
    }

    init {
        checkArgument("application version number", value).hasLength(1, 4)
    }

    override val valueBytes: ByteArray
        get() = value.hexToByteArray()

}
