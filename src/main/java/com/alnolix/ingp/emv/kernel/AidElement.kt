/*
 * Carries an Aid under tag 0x9F06. It uses the same Aid type and the same value bytes as
 * AdfNameElement, and differs only in the tag given to EmvDataElement.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.iso7816.Aid

/**
 *  Identifies the application as described in ISO/IEC 7816-5
 */
public class AidElement public constructor(
        public val aid: Aid
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Application Identifier (AID) - terminal"
        public const val TAG: Long = 0x9F06
    }

    override val valueBytes: ByteArray get() = aid.value

}
