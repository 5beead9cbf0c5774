/*
 * Keeps a constructed BER object as its list of children and rebuilds the value bytes and hex from
 * them on each access; primitive tags are rejected.
 */
package com.alnolix.ingp.types.ber

internal class ConstructedDataObject(tag: Long, override val valueObjects: DataObjects = DataObjects()) : DataObject(tag) {
    init {
        if (tag.isPrimitiveBerTag) throw IllegalArgumentException()
    }

    override val valueBytes: ByteArray
        get() = valueObjects.bytes

    override val valueString: String
        get() = valueObjects.bytesAsHex
}
