package com.alnolix.ingp.types.ber

/**
 * An ordered list of [TagValue]s with lookup by tag.
 */
data class TagValues(val contents: List<TagValue> = emptyList()) : List<TagValue> by contents {
    constructor(vararg tagValues: TagValue) : this(tagValues.toList())

    /**
     * The index counts only entries with that tag; out of range returns null.
     */
    fun getByTag(tag: Long, index: Int = 0): TagValue? = contents.filter { it.tag == tag }.getOrNull(index)

    fun getByTag(tag: String, index: Int = 0): TagValue? = getByTag(tag.toLong(16), index)

    /** The BER encoding of every entry, one after another. */
    val bytes: ByteArray
        get() = contents.fold(byteArrayOf()) { acc, tv -> acc + tv.bytes }

    val bytesAsHex: String
        get() = contents.joinToString(separator = "") { it.bytesAsHex }
}
