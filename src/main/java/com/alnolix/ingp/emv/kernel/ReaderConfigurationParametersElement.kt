/*
 * Holds reader configuration parameters as hex text. Construction fails unless checkArgument's hex
 * check passes, so the getter decodes only validated text for tag 0xDF918404.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

class ReaderConfigurationParametersElement(val configuration: String) : EmvDataElement(TAG) {
    init {
        checkArgument("reader configuration parameters", configuration).isHexString(2)
    }

    override val valueBytes: ByteArray
        get() = configuration.hexToByteArray()

    companion object {
        const val NAME = "Reader Configuration Parameters"
        const val TAG = 0xDF918404L
    }
}
