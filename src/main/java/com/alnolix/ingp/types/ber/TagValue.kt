/*
 * Holds a BER tag with its value stored as a hex string, accepting either part as text or in
 * binary form. Every byte view is rebuilt from that string on each access, either decoded directly
 * or wrapped in a DataObject.
 */
package com.alnolix.ingp.types.ber

import com.alnolix.ingp.types.hexToByteArray
import com.alnolix.ingp.types.toHexString

/**
 * Equality and hashing compare the tag and the valueString text, not the decoded bytes.
 */
data class TagValue(val tag: Long, val valueString: String) {
    constructor(tag: Long, valueBytes: ByteArray) : this(tag, valueBytes.toHexString())

    constructor(tagString: String, valueString: String) : this(tagString.toBerTag(), valueString)

    constructor(tagString: String, valueBytes: ByteArray) : this(
        tagString.toBerTag(),
        valueBytes.toHexString()
    )

    /**
     * Decoded from valueString on every read, and nothing is cached.
     */
    val valueBytes: ByteArray
        get() = valueString.hexToByteArray()

    fun toDataObject(): DataObject = DataObject(tag, valueBytes)

    val bytes: ByteArray
        get() = toDataObject()?.bytes ?: byteArrayOf()

    val bytesAsHex: String
        get() = toDataObject()?.bytesAsHex ?: ""

    @Deprecated("use 'tag' instead")
    val first: Long
        get() = tag

    @Deprecated("use 'valueBytes' instead")
    val second: ByteArray
        get() = valueBytes

    override fun toString(): String {
        // The tag prints as uppercase hex with no padding; for example, 40706 prints as 9F02.
        return "TagValue(tag=${String.format("%X", tag)} value=$valueString)"
    }
}
