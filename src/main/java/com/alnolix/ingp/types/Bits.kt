package com.alnolix.ingp.types

/**
 * Set multiple bits with a single call.
 *
 * @param bits Collection of positions of the given bits.
 * @return Number with given bits set.
 */
infix fun Byte.setBits(bits: IntArray): Byte = bits.fold(this) { a, i -> a setBit i }

/**
 * Clear multiple bits with a single call.
 *
 * @param bits Collection of positions of the given bits.
 * @return Number with given bits cleared.
 */
infix fun Byte.clearBits(bits: IntArray): Byte = bits.fold(this) { a, i -> a clearBit i }

/**
 * Set multiple bits with a single call.
 *
 * @param bits Collection of positions of the given bits.
 * @return Number with given bits set.
 */
infix fun Int.setBits(bits: IntArray): Int = bits.fold(this) { a, i -> a setBit i }

/**
 * Clear multiple bits with a single call.
 *
 * @param bits Collection of positions of the given bits.
 * @return Number with given bits cleared.
 */
infix fun Int.clearBits(bits: IntArray): Int = bits.fold(this) { a, i -> a clearBit i }

/**
 * Set multiple bits with a single call.
 *
 * @param bits Collection of positions of the given bits.
 * @return Number with given bits set.
 */
infix fun Long.setBits(bits: IntArray): Long = bits.fold(this) { a, i -> a setBit i }

/**
 * Clear multiple bits with a single call.
 *
 * @param bits Collection of positions of the given bits.
 * @return Number with given bits cleared.
 */
infix fun Long.clearBits(bits: IntArray): Long = bits.fold(this) { a, i -> a clearBit i }

/**
 * Clear a bit on given position
 * @param bit Position of the bit, 1 being the least significant.
 * @return Number with given bit cleared.
 */
infix fun Byte.clearBit(bit: Int): Byte = (this.toInt() and (1 shl (bit - 1)).inv()).toByte()

/**
 * Clear a bit on given position
 * @param bit Position of the bit, 1 being the most significant.
 * @return Number with given bit cleared.
 */
infix fun Int.clearBit(bit: Int): Int = this and (1 shl (32 - bit)).inv()

/**
 * Clear a bit on given position
 * @param bit Position of the bit, 1 being the most significant.
 * @return Number with given bit cleared.
 */
infix fun Long.clearBit(bit: Int): Long = this and (1L shl (64 - bit)).inv()

/**
 * Set a bit on given position
 * @param bit Position of the bit, 1 being the least significant.
 * @return Number with given bit set.
 */
infix fun Byte.setBit(bit: Int): Byte = (this.toInt() or (1 shl (bit - 1))).toByte()

/**
 * Set a bit on given position
 * @param bit Position of the bit, 1 being the most significant.
 * @return Number with given bit set.
 */
infix fun Int.setBit(bit: Int): Int = this or (1 shl (32 - bit))

/**
 * Set a bit on given position
 * @param bit Position of the bit, 1 being the most significant.
 * @return Number with given bit set.
 */
infix fun Long.setBit(bit: Int): Long = this or (1L shl (64 - bit))
