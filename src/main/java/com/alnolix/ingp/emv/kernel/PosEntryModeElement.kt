/*
 * Wraps a PosEntryMode as EMV tag 0x9F39 and BCD-encodes the mode's code each time valueBytes is
 * read; with no argument it uses UNKNOWN.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.emv.PosEntryMode
import com.alnolix.ingp.types.emv.encoded

data class PosEntryModeElement(val posEntryMode: PosEntryMode = PosEntryMode.UNKNOWN) : EmvDataElement(TAG) {
    override val valueBytes: ByteArray
        get() = posEntryMode.encoded().bcdBytes()

    companion object {
        const val NAME: String = "Point-of-Service (POS) Entry Mode"
        const val TAG: Long = 0x9F39
    }
}
