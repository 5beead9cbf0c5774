package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.emv.Track2EquivalentData

/**
 * Storage element for the [TAG] [NAME] data element.
 * It holds the data that's read from the second track of a card readable with a
 * magnetic stripe reader.
 */
class Track2EquivalentDataElement(val track2: Track2EquivalentData) : EmvDataElement(TAG) {
    /**
     * @return the [bcdBytes] of PAN, `=`, expiration date, service code and discretionary
     * data of [track2], performed without padding or swapping nybbles.
     */
    override val valueBytes: ByteArray get() = with(StringBuilder()) {
        append(track2.pan.value)
        // toTrack2EquivalentData splits on the first '=' with indexOf, so the PAN must not contain
        // '='.
        append('=')
        // The decoder reads exactly four characters of expiration date and then three of service
        // code, so these fields must keep those widths.
        append(track2.expirationDate)
        append(track2.serviceCode)
        append(track2.discretionaryData)
    }.toString().bcdBytes(false)

    /**
     * The terminal-supplied data element names and their tags.
     */
    companion object {

        const val TAG = 0x57L

        const val NAME = "Track 2 Equivalent Data"
    }
}
