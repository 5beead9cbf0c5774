package com.alnolix.ingp.types

import kotlin.math.abs

/** Returns a string of digits representing the hex values in this array. */
fun ByteArray.bcdToString(): String {
	val builder = StringBuilder()

	for (byte in this) {
		// A nibble above 9 maps past '9', so 0xF gives '?' and pad nibbles from bcdBytes read back
		// as '?'.
		builder.append((((0xf0 and byte.toInt()) ushr 4) + '0'.code).toChar())
		builder.append(((0x0f and byte.toInt()) + '0'.code).toChar())
	}

	return builder.toString()
}

/**
 * Packs an string of digits to an array of bytes. Each byte in the array holds two digits.
 *
 * If there is an odd number of digits, the string is padded with '0' on the left when padLeft is set,
 * otherwise with '?' on the right.
 */
fun String.bcdBytes(padLeft: Boolean = true): ByteArray {
	return if (this.length % 2 == 0) {
		ByteArray(this.length / 2) { i ->
			(((this[i * 2].toInt() - '0'.code) shl 4) + (this[i * 2 + 1].toInt() - '0'.code)).toByte()
		}
	} else {
		// Right padding with '?' gives a 0xF nibble, so "123" becomes 0x12 0x3F, while left
		// padding gives 0x01 0x23.
		if (padLeft) {
			("0" + this).bcdBytes(false)
		} else {
			(this + '?').bcdBytes(false)
		}
	}
}

/**
 * Limits the string length to the specified number of characters
 * If the string is less, it is FRONT padded
 * If the string is greater, the FIRST digits are kept
 */
fun String.trimDigits(nDigits: Int): String {
	var trimmed = this

	if (nDigits != 0) {
		if (trimmed.length < nDigits) {
			trimmed = trimmed.padStart(nDigits, '0') // pad zeros
		} else if (trimmed.length > nDigits) {
			trimmed = trimmed.substring(0, nDigits)  // keep first bytes
		}
	}

	return trimmed
}

/**
 * Converts the int to a byte array of length size. If size is 0, the array is variable length.
 * If the number is negative, the absolute value is converted (sign is lost).
 */
fun Int.toBcd(size: Int = 0): ByteArray {
	// size counts bytes of two digits each, so 1234.toBcd(3) gives 00 12 34. Longer values keep
	// their leading digits, so 12345.toBcd(2) gives 12 34.
	return abs(this).toString().trimDigits(size * 2).bcdBytes(false)
}

/**
 * Converts the long to a byte array of length size. If size is 0, the array is variable length.
 * If the number is negative, the absolute value is converted (sign is lost).
 */
fun Long.toBcd(size: Int = 0): ByteArray {
	return abs(this).toString().trimDigits(size * 2).bcdBytes(false)
}

/** Converts the byte array to an int. */
fun ByteArray.bcdToInt(): Int {
	val long = this.bcdToLong()
	return long.toInt()
}

/** Converts the byte array to a long. */
fun ByteArray.bcdToLong(): Long {
	var result = 0L

	for (byte in this) {
		val msd = (byte.toInt() shr 4) and 0x0f
		val lsd = (byte.toInt()) and 0x0f

		// Nibbles above 9 are skipped, so a 0xF pad is ignored: 0x12 0x3F reads as 123.
		when {
			msd in 0..9 && lsd in 0..9 -> result = result * 100 + msd * 10 + lsd
			msd in 0..9                -> result = result * 10 + msd
			else                       -> {} // do nothing
		}
	}

	return result
}
