/*
 * Wraps a card number as a string, built directly or decoded from bytes in one of four encodings,
 * and checks its length, digits and Luhn checksum; equality and hashing follow only the string.
 */
package com.alnolix.ingp.types.iso7812

import com.alnolix.ingp.types.bcdToString
import com.alnolix.ingp.types.toHexString

class Pan(val value: String) {
    val length get() = value.length

    constructor(buffer: ByteArray, encoding: PanEncoding = PanEncoding.BCD) :
            this(decode(buffer, encoding))

    override fun equals(other: Any?): Boolean =
            other is Pan && value.contentEquals(other.value)

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String =
        "Pan(value=$value)"

    fun isValid(): Boolean =
            length in PAN_MIN_LENGTH..PAN_MAX_LENGTH && value.all { it.isDigit() }

    fun isLuhnVerified(): Boolean {
        var sum = 0
        for (i in value.indices) {
            // Doubles every second digit counting left from the rightmost, which stays undoubled;
            // for "18" the 1 becomes 2, the sum is 2+8=10, so it passes.
            val digit = (value[i] - '0') * (1 + (i + length - 1) % 2)
            sum += digit % 10 + digit / 10
        }
        return sum % 10 == 0;
    }

    fun startsWith(prefix: String): Boolean = value.startsWith(prefix)

    companion object {
        @JvmStatic
        fun decode(buffer: ByteArray, encoding: PanEncoding): String =
            when (encoding) {
                PanEncoding.ASCII -> buffer.toString(Charsets.UTF_8)
                // Adds 0x30 to each byte, so byte 5 becomes '5'.
                PanEncoding.BINARY -> buffer.map { (it + 0x30).toChar() }.joinToString("") {
                    it.toString()
                }
                PanEncoding.BCD -> buffer.bcdToString().trimEnd(*charArrayOf()).trimEnd(*charArrayOf())
                PanEncoding.HEX -> buffer.toHexString()
            }
    }
}
