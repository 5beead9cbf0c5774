/*
 * Holds the PURE AID contactless pre-processing indicators as hex text. The text is checked at
 * construction, so valueBytes only decodes validated text to bytes under tag 0xDF918B09.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

class PureAidContactlessPreProcessingIndicatorsElement(val indicators: String) : EmvDataElement(TAG) {
    init {
        checkArgument("pure aid contactless pre-processing indicators", indicators).isHexString(1)
    }

    override val valueBytes: ByteArray
        get() = indicators.hexToByteArray()

    companion object {
        const val NAME = "PURE AID Contactless Pre-processing Indicators"
        const val TAG = 0xDF918B09L
    }
}
