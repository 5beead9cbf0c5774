package com.alnolix.ingp.types.ber

data class DataObjects(val contents: List<DataObject> = emptyList()) : List<DataObject> by contents {
    constructor(vararg objs: DataObject) : this(objs.toList())

    val bytes: ByteArray
        get() = contents.map { it.bytes }.fold(byteArrayOf()) { acc, bytes -> acc + bytes }

    val bytesAsHex: String
        get() =
            contents.joinToString(separator = "") { it.bytesAsHex }

    fun getByTag(tag: Long, index: Int = 0): DataObject? {
        // The index counts only objects with that tag; out of range returns null.
        return contents.filter { it.tag == tag }.getOrNull(index)
    }

    fun getByTag(tag: String, index: Int = 0): DataObject? {
        return getByTag(tag.toLong(16), index)
    }

    fun toTagValues(): TagValues {
        return TagValues(contents.map { TagValue(it.tag, it.valueString) })
    }
}
