/*
 * Converts between unsigned fixed-width integers and their big-endian byte forms. Decoders mask
 * each byte with 0xFF before shifting, so sign extension cannot reach the higher bits. Encoders
 * keep only the low bits of each shifted value.
 */
package com.alnolix.ingp.types

fun Long.u8_ToInt(): Int = this.toInt() and 0xFF

fun Int.u8_ToInt(): Int = this and 0xFF

fun Short.u16_ToInt(): Int = this.toInt() and 0x0FFFF

fun Int.u16_ToShort(): Short = (this and 0xFFFF).toShort()

fun Int.u8_ToByte(): Byte = (this and 0xFF).toByte()

fun Long.u8_ToByte(): Byte = (this and 0xFF).toInt().toByte()

fun Byte.u8_ToInt(): Int = this.toInt() and 0x0FF

fun Byte.u8_ToLong(): Long = this.toLong() and 0x0FF

fun ByteArray.u8_ToInt(): Int = this[0].u8_ToInt()

fun Int.u8_ToByteArray(): ByteArray = byteArrayOf(this.u8_ToByte())

/**
 * Reads the first two bytes big-endian, so [0x01, 0xFF] gives 511; any bytes after them are
 * ignored.
 */
fun ByteArray.u16be_ToInt(): Int = (get(0).u8_ToInt() shl 8) or get(1).u8_ToInt()

/**
 * Only the low 16 bits are written and higher bits are dropped, so 0x12345 gives [0x23, 0x45].
 */
fun Int.u16be_ToByteArray(): ByteArray =
        byteArrayOf(
                ((this shr 8) and 0xFF).toByte(),
                (this and 0xFF).toByte()
        )

fun ByteArray.u24be_ToInt(): Int =
        (get(0).u8_ToInt() shl 16) or
                (get(1).u8_ToInt() shl 8) or
                get(2).u8_ToInt()

fun Int.u24be_ToByteArray(): ByteArray =
        byteArrayOf(
                ((this shr 16) and 0xFF).toByte(),
                ((this shr 8) and 0xFF).toByte(),
                (this and 0xFF).toByte())

/**
 * Returns a Long because values up to 0xFFFFFFFF exceed Int; for example, [0xFF,0,0,0] gives
 * 4278190080.
 */
fun ByteArray.u32be_ToLong(): Long =
        (get(0).u8_ToLong() shl 24) or
                (get(1).u8_ToLong() shl 16) or
                (get(2).u8_ToLong() shl 8) or
                get(3).u8_ToLong()

fun Long.u32be_ToByteArray(): ByteArray =
        byteArrayOf(
                ((this shr 24)).u8_ToByte(),
                ((this shr 16)).u8_ToByte(),
                ((this shr 8)).u8_ToByte(),
                ((this)).u8_ToByte())

/**
 * Six bytes fill 48 bits, so the result is never negative.
 */
fun ByteArray.u48be_ToLong(): Long =
        (get(0).u8_ToLong() shl 40) or
                (get(1).u8_ToLong() shl 32) or
                (get(2).u8_ToLong() shl 24) or
                (get(3).u8_ToLong() shl 16) or
                (get(4).u8_ToLong() shl 8) or
                get(5).u8_ToLong()

/**
 * Writes the low 48 bits and is the inverse of u48be_ToLong.
 */
fun Long.u48be_ByteArray(): ByteArray =
        byteArrayOf(
                ((this shr 40)).u8_ToByte(),
                ((this shr 32)).u8_ToByte(),
                ((this shr 24)).u8_ToByte(),
                ((this shr 16)).u8_ToByte(),
                ((this shr 8)).u8_ToByte(),
                ((this)).u8_ToByte()
        )
