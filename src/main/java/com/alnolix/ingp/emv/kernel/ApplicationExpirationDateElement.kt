/*
 * Holds the expiration date for tag 0x5F24 as a string checked by isYyMmDd, and BCD-encodes it on
 * each valueBytes read. ByteArray.toApplicationExpirationDate turns bytes back into text.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

public class ApplicationExpirationDateElement public constructor(
        public val date: String
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Application Expiration Date"
        public const val TAG: Long = 0x5F24
    }

    init {
        checkArgument("date",
                date).isYyMmDd()
    }

    override val valueBytes: ByteArray
        get() = date.bcdBytes()

}
