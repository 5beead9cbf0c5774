/*
 * Helpers that pad or cut byte arrays to a size at either end, test prefixes, read unsigned bytes
 * and edit the bits of one byte.
 */
package com.alnolix.ingp.types

/**
 * Prepends padByte up to minSize, so [1,2] with minSize 4 gives [0,0,1,2]; arrays already that
 * long are kept as they are.
 */
fun ByteArray.padStart(minSize: Int, padByte: Byte = 0): ByteArray = padding(minSize, padByte) + this

fun ByteArray.padEnd(minSize: Int, padByte: Byte = 0): ByteArray = this + padding(minSize, padByte)

/**
 * Keeps the last maxSize bytes and drops the excess from the front.
 */
fun ByteArray.truncateStart(maxSize: Int): ByteArray = drop(Math.max(0, size - maxSize)).toByteArray()

fun ByteArray.truncateEnd(maxSize: Int): ByteArray = dropLast(Math.max(0, size - maxSize)).toByteArray()

fun ByteArray.startsWith(prefix: ByteArray): Boolean {
    return size >= prefix.size && prefix.withIndex().all { (i, b) -> this[i] == b }
}

private fun ByteArray.padding(minSize: Int, padByte: Byte = 0): ByteArray {
    val minPad = Math.max(minSize - size, 0)
    val minPadArray = ByteArray(minPad)
    for (i in 0 until minPad) {
        minPadArray[i] = padByte
    }
    return minPadArray
}

fun ByteArray.getUnsigned(offset: Int): Int {
    return get(offset).toInt() and 0x0FF
}

/**
 * bytePosition counts from 1. A position that is out of range gives an unchanged copy, and an
 * empty array is returned itself.
 */
fun ByteArray.fixBits(bytePosition: Int, clear: IntArray = IntArray(0), set: IntArray = IntArray(0)): ByteArray {
    if (size == 0)
        return this
    val ret = this.copyOf()
    val last = ret.size
    val n = bytePosition - 1
    if (n < 0 || last <= n)
        return ret
    ret[n] = ret[n].clearBits(clear).setBits(set)
    return ret
}

fun ByteArray.turnOff(bytePosition: Int, vararg bits: Int): ByteArray = this.fixBits(bytePosition, clear = bits)

fun ByteArray.turnOn(bytePosition: Int, vararg bits: Int): ByteArray = this.fixBits(bytePosition, set = bits)
