/*
 * Carries an Aid as the value of tag 0x4F. valueBytes returns the Aid's own value bytes, and this
 * class adds no checks of its own.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.iso7816.Aid

public class AdfNameElement public constructor(
        public val aid: Aid
) : EmvDataElement(TAG) {
    public companion object {
        public const val NAME: String = "Application Dedicated File (ADF) Name"
        public const val TAG: Long = 0x4F
    }

    override val valueBytes: ByteArray
        get() = aid.value

}
