/*
 * Encodes and decodes BER tag-length-value data. DataObjects is a list of objects whose encoding
 * is each member's encoding joined in order. The top-level functions read tags and lengths, check
 * values, walk sequences and build AnyDataObject or ConstructedDataObject instances. Checking is
 * recursive: isValidBerValue calls isBerSequence for constructed values, which walks the children
 * through skipBerDataObject, which checks each child in turn. Tags are held as Longs of up to four
 * bytes, and lengths as Ints of up to two length bytes.
 */
package com.alnolix.ingp.types.ber

import com.alnolix.ingp.types.getUnsigned
import com.alnolix.ingp.types.hexToByteArray

data class DataObjects(val contents: List<DataObject> = emptyList()) : List<DataObject> by contents {
    constructor(vararg objs: DataObject) : this(objs.toList())

    val bytes: ByteArray
        get() = contents.map { it.bytes }.fold(byteArrayOf()) { acc, bytes -> acc + bytes }

    val bytesAsHex: String
        get() =
            contents.joinToString(separator = "") { it.bytesAsHex }

    /**
     * index counts only the objects with this tag, from zero; null is returned when there are
     * fewer matches.
     */
    fun getByTag(tag: Long, index: Int = 0): DataObject? {
        return contents.filter { it.tag == tag }.getOrNull(index)
    }

    fun getByTag(tag: String, index: Int = 0): DataObject? {
        return getByTag(tag.toLong(16), index)
    }

    fun toTagValues(): TagValues {
        // Each TagValue takes the child's tag and its value as hex, not the child's full encoding.
        return TagValues(contents.map { TagValue(it.tag, it.valueString) })
    }
}


/**
 * A factory named like the class: primitive tags accept any value, constructed tags need a value
 * that parses fully as a BER sequence, and anything else, including a value that is not a tag,
 * throws IllegalArgumentException.
 */
fun DataObject(tag: Long, value: ByteArray): DataObject {
    when {
        tag.isPrimitiveBerTag() -> {}
        tag.isConstructedBerTag() && value.isBerSequence() -> {}
        else -> throw IllegalArgumentException()
    }
    return AnyDataObject(tag, value)
}

fun DataObject(tag: String, value: String) =
    DataObject(tag.toLong(16), value.hexToByteArray())

fun <T> DataObject(tag: Long, value: T, serializer: (T) -> ByteArray) =
    DataObject(tag, serializer(value))

fun List<DataObject>.toDataObjects() = DataObjects(this)

fun String.toBerTag() = toLong(16).also {
    require(it.isBerTag()) { "invalid BER tag" }
}

fun List<TagValue>.toTagValues() = TagValues(this)

fun Long.isConstructedBerTag() = isBerTag() && berTagIsConstructed()

fun Long.isPrimitiveBerTag() = isBerTag() && !berTagIsConstructed()

/**
 * Writes the tag big-endian in as few bytes as its value needs; for example, 0x9F02 gives 9F 02,
 * and values above four bytes give an empty array.
 */
fun Long.berTagBytes() = when {
    this <= 0xFF -> byteArrayOf(toByte())
    this <= 0xFFFF -> byteArrayOf((this shr 8).toByte(), toByte())
    this <= 0xFFFFFF -> byteArrayOf(
        (this shr 16).toByte(),
        (this shr 8).toByte(),
        toByte()
    )
    this <= 0xFFFFFFFF -> byteArrayOf(
        (this shr 24).toByte(),
        (this shr 16).toByte(),
        (this shr 8).toByte(),
        toByte()
    )
    else -> byteArrayOf()
}

// The tag is 1 byte unless its low 5 bits are all set; subsequent bytes continue while bit 8 is set.
fun ByteArray.readBerTag(offset: Int = 0): Pair<Long, Int>? = when {
    // For example, 9F 02 has the low bits 1F set in its first byte and a second byte with bit 8
    // clear, so the width is 2 and the tag is 0x9F02; a tag that is truncated or longer than four
    // bytes returns null.
    offset in indices && getUnsigned(offset) and 0x1F != 0x1F -> 1
    offset + 1 in indices && getUnsigned(offset + 1) and 0x80 != 0x80 -> 2
    offset + 2 in indices && getUnsigned(offset + 2) and 0x80 != 0x80 -> 3
    offset + 3 in indices && getUnsigned(offset + 3) and 0x80 != 0x80 -> 4
    else -> null
}?.let { width ->
    when (width) {
        1 -> getUnsigned(offset).toLong()
        2 -> (getUnsigned(offset).toLong() shl 8) + getUnsigned(offset + 1)
        3 -> (getUnsigned(offset).toLong() shl 16) + (getUnsigned(offset + 1).toLong() shl 8) +
                getUnsigned(offset + 2)
        4 -> (getUnsigned(offset).toLong() shl 24) + (getUnsigned(offset + 1).toLong() shl 16) +
                (getUnsigned(offset + 2).toLong() shl 8) + getUnsigned(offset + 3)
        else -> 0L
    } to width
}

/**
 * For example, 200 gives 81 C8 and 300 gives 82 01 2C; lengths above 0xFFFF give an empty array.
 */
fun Int.berLengthBytes() = when {
    this <= 0x7F -> byteArrayOf(toByte())
    this <= 0xFF -> byteArrayOf(0x81.toByte(), toByte())
    this <= 0xFFFF -> byteArrayOf(0x82.toByte(), (this shr 8).toByte(), toByte())
    else -> byteArrayOf()
}

// Short form (< 0x80), or long form with one (0x81) or two (0x82) length bytes.
fun ByteArray.readBerLength(offset: Int): Pair<Int, Int>? = when {
    // Returns the length and the number of bytes that encoded it; for example, 82 01 00 gives
    // (256, 3). A first byte of 0x80, or of 0x83 and above, returns null.
    offset in indices && getUnsigned(offset) < 0x80 -> 1
    offset + 1 in indices && getUnsigned(offset) == 0x81 -> 2
    offset + 2 in indices && getUnsigned(offset) == 0x82 -> 3
    else -> null
}?.let { width ->
    when (width) {
        1 -> getUnsigned(offset)
        2 -> getUnsigned(offset + 1)
        3 -> (getUnsigned(offset + 1) shl 8) + getUnsigned(offset + 2)
        else -> 0
    } to width
}

/**
 * The value must fit inside the array, and a constructed value must itself parse as a complete
 * sequence, which checks its children recursively.
 */
fun ByteArray.isValidBerValue(tag: Long, offset: Int, length: Int) =
    offset + length <= size && (tag.isPrimitiveBerTag() || isBerSequence(offset, length))

/**
 * Returns the offset just past the object, or null if the tag or length can't be read or, unless
 * noCheck is set, the value fails isValidBerValue.
 */
fun ByteArray.skipBerDataObject(offset: Int, noCheck: Boolean = false): Int? =
    readBerTag(offset)?.let { (tag, o) ->
        readBerLength(offset + o)?.let { (len, o2) ->
            (offset + o + o2).let { v ->
                when {
                    noCheck -> v + len
                    isValidBerValue(tag, v, len) -> v + len
                    else -> null
                }
            }
        }
    }

fun ByteArray.readBerDataObject(offset: Int = 0, noCheck: Boolean = false): DataObject? {
    return readBerTag(offset)?.let { (tag, o) ->
        readBerLength(offset + o)?.let { (len, o2) ->
            (offset + o + o2).let { v ->
                when {
                    !noCheck && !isValidBerValue(tag, v, len) -> null
                    tag.isPrimitiveBerTag() -> AnyDataObject(tag, copyOfRange(v, v + len))
                    else -> ConstructedDataObject(tag, toBerDataObjects(v, len))
                }
            }
        }
    }
}

/**
 * Collects the start offset of each top-level object, and a single unreadable or invalid object
 * empties the whole result. The last object may end past offset + length; isBerSequence checks for
 * that.
 */
fun ByteArray.berDataObjectIndices(offset: Int = 0, length: Int = size): List<Int> =
    mutableListOf<Int>().run {
        var i = offset
        while (i < offset + length) {
            val next = skipBerDataObject(i) ?: return emptyList()
            i.also { add(it) }
            i = next
        }
        toList()
    }

inline fun <T> ByteArray.findBerDataObject(
    tag: Long,
    offset: Int = 0,
    length: Int = size,
    decoder: (ByteArray) -> T
): T? {
    // Only top-level objects are searched; the first one with the tag is decoded from its value
    // bytes, and null means there was no match.
    return berDataObjectIndices(offset, length)
        .firstOrNull { readBerTag(it)?.first == tag }
        ?.let { i -> decoder(readBerDataObject(i)!!.valueBytes) }
}

/**
 * An empty range counts as a sequence. Otherwise the last object must end exactly at offset +
 * length, so trailing bytes, an overrun or no readable objects all fail.
 */
fun ByteArray.isBerSequence(offset: Int = 0, length: Int = size) =
    length == 0 || berDataObjectIndices(offset, length)
        .run { lastOrNull()?.let { skipBerDataObject(it) == offset + length } ?: false }

fun ByteArray.toBerDataObjects(offset: Int = 0, length: Int = size): DataObjects =
    berDataObjectIndices(offset, length).map { i -> readBerDataObject(i, true)!! }.toDataObjects()

/**
 * Tags are separated by single spaces; a token that is not hex throws NumberFormatException, and
 * hex values that are not tags are dropped.
 */
fun tagList(hexString: String) = hexString.split(" ")
    .map { s -> s.toLong(16) }
    .filter { s -> s.isBerTag() }

/**
 * Reads tag and length pairs that carry no values; for example, 9F 02 06 gives (0x9F02, 6). Any
 * unreadable entry makes the whole result null, and an empty array gives an empty list.
 */
fun ByteArray.readDol(): List<Pair<Long, Int>>? = mutableListOf<Pair<Long, Int>>().run {
    var i = 0
    while (i < size) {
        readBerTag(i)?.let { (tag, o) ->
            readBerLength(i + o)?.let { (len, o2) ->
                add(Pair(tag, len))
                i += (o + o2)
            }
        } ?: return null
    }
    toList()
}

/**
 * Bit 0x20 of the first tag byte marks a constructed tag; each check looks for that bit in the top
 * byte of a one- to four-byte value.
 */
fun Long.berTagIsConstructed() =
    this <= 0xFF && this and 0x20L == 0x20L ||
        this <= 0xFFFF && this and 0x2000L == 0x2000L ||
        this <= 0xFFFFFF && this and 0x200000L == 0x200000L ||
        this <= 0xFFFFFFFF && this and 0x20000000L == 0x20000000L

/**
 * A one-byte tag must not have its low five bits all set. A longer tag must have them set in its
 * first byte and bit 8 clear in its last byte, and three- and four-byte tags also need bit 8 set
 * in each middle byte.
 */
fun Long.isBerTag(): Boolean = when {
    !(this >= 0) -> false
    this < 0xFF -> toInt() and 0x1F != 0x1F
    this < 0xFFFF -> toInt() and 0x1F00 == 0x1F00 && toInt() and 0x80 == 0
    this < 0xFFFFFF -> toInt() and 0x1F8000 == 0x1F8000 && toInt() and 0x80 == 0
    this < 0xFFFFFFFF -> toInt() and 0x1F808000 == 0x1F808000 && toInt() and 0x80 == 0
    else -> false
}
