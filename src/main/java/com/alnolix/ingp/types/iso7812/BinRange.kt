/*
 * Holds an inclusive prefix range and tests whether the leading binSize characters of a PAN or
 * string fall inside it, comparing them as strings.
 */
package com.alnolix.ingp.types.iso7812

class BinRange(bin1: String, bin2: String) {
    val binSize: Int = maxOf(bin1.length, bin2.length)

    val start: String
    val end: String

    init {
        // Padding with 0 and 9 widens the bounds, so "4" and "4567" give 4000..4567.
        if (bin1 < bin2) {
            start = bin1.padEnd(binSize, '0')
            end = bin2.padEnd(binSize, '9')
        } else {
            start = bin2.padEnd(binSize, '0')
            end = bin1.padEnd(binSize, '9')
        }
    }

    fun contains(pan: Pan): Boolean =
        pan.value.take(binSize).let { it in start..end }

    fun contains(value: String): Boolean =
        value.take(binSize).let { it in start..end }
}
