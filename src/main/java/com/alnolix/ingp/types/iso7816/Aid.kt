package com.alnolix.ingp.types.iso7816

import com.alnolix.ingp.types.hexToByteArray
import com.alnolix.ingp.types.toHexString

/**
 * Application Identifier as described in ISO/IEC 7816-5: a RID (5 bytes) followed by an optional
 * PIX, up to 16 bytes. Equality and hash follow the bytes.
 */
class Aid(val value: ByteArray) {

    /** From hex text, e.g. "A0000000031010". */
    constructor(hex: String) : this(hex.hexToByteArray())

    val size: Int get() = value.size

    /** The Registered application provider IDentifier, the first five bytes. */
    val rid: ByteArray get() = value.copyOfRange(0, minOf(5, value.size))

    /** True when this AID begins with all the bytes of [prefix] (partial selection). */
    fun startsWith(prefix: Aid): Boolean =
        prefix.size <= size && (0 until prefix.size).all { value[it] == prefix.value[it] }

    fun toHexString(): String = value.toHexString()

    override fun equals(other: Any?): Boolean = other is Aid && value.contentEquals(other.value)

    override fun hashCode(): Int = value.contentHashCode()

    override fun toString(): String = "Aid(value=${value.toHexString()})"
}
