/*
 * Holds a BER object's value as a hex string, decoding it back to bytes, and for constructed tags
 * to child objects, on each access; a constructed tag is rejected unless its value parses as a BER
 * sequence.
 */
package com.alnolix.ingp.types.ber

import com.alnolix.ingp.types.hexToByteArray
import com.alnolix.ingp.types.toHexString

internal class AnyDataObject(tag: Long, inValue : ByteArray = ByteArray(0)) : DataObject(tag) {
    override val valueString: String

    init {
        if (!isPrimitive && !inValue.isBerSequence())
            throw IllegalArgumentException()
        valueString = inValue.toHexString()
    }

    override val valueBytes: ByteArray
        get() = valueString.hexToByteArray()

    override val valueObjects: DataObjects?
        get() = if (isConstructed) valueBytes.toBerDataObjects() else null
}
