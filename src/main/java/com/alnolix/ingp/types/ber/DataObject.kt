/*
 * Defines the common form of a BER data object: a checked tag plus a value that subclasses supply
 * as bytes, as hex and, for constructed tags, as children. The full encoding is the tag bytes,
 * then a length prefix, then the value. Equality and hashing compare the tag and that encoding, so
 * the two subclasses can be equal. Lookups by tag search only direct children.
 */
package com.alnolix.ingp.types.ber

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.toHexString

abstract class DataObject(inTag: Long) {
    val tag: Long = checkArgument("tag", inTag).reject("not a BER tag") { it.isBerTag }

    val isConstructed: Boolean
        get() = tag.isConstructedBerTag

    val isPrimitive: Boolean
        get() = tag.isPrimitiveBerTag

    fun <T> getValue(decoder: (ByteArray) -> T) = decoder(valueBytes)

    abstract val valueBytes: ByteArray

    abstract val valueString: String

    abstract val valueObjects: DataObjects?

    val tagValues: TagValues?
        get() = valueObjects?.toTagValues()

    val bytes: ByteArray
        get() {
            val tagBytes = tag.berTagBytes()
            val theValueBytes = valueBytes
            // For example, tag 0x9F02 with a 3-byte value encodes as 9F 02 03 followed by those
            // three bytes.
            return tagBytes + theValueBytes.size.berLengthBytes() + theValueBytes
        }

    val bytesAsHex: String
        get() = bytes.toHexString()

    /**
     * index counts matching children from zero, and null comes back when there are fewer matches
     * or no children.
     */
    fun getByTag(tag: Long, index: Int = 0): DataObject? {
        return this.valueObjects?.getByTag(tag, index)
    }

    fun getByTag(tag: String, index: Int = 0): DataObject? {
        return this.valueObjects?.getByTag(tag.toLong(16), index)
    }

    fun <T> getByTag(tag: Long, index: Int = 0, decode: (ByteArray) -> T): T? {
        return getByTag(tag, index)?.let { decode(it.valueBytes) }
    }

    fun <T> getByTag(tag: String, index: Int = 0, decode: (ByteArray) -> T): T? {
        return getByTag(tag.toLong(16), index, decode)
    }

    override fun hashCode(): Int =
            tag.hashCode() + bytes.contentHashCode()

    override fun equals(other: Any?): Boolean {
        return other is DataObject && other.tag == tag && other.bytes.contentEquals(bytes)
    }

    override fun toString(): String {
        val tagText = tag.berTagBytes().joinToString("") { "%02X".format(it) }
        // Primitive objects print their hex value and constructed ones print their children, so
        // valueObjects must be non-null for every constructed tag.
        val valueText = if (isPrimitive) valueString else valueObjects!!.toString()
        return "DataObject(tag=$tagText value=$valueText)"
    }
}
