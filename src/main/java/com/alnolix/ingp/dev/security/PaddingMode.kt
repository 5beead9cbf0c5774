package com.alnolix.ingp.dev.security

/**
 * Padding applied to data before a block cipher or MAC; see [padForBlockCipher].
 */
enum class PaddingMode {
    NONE,
    X9_23,
    PKCS7,
    ISO7816_4,
    ISO9797_1_M1,
    FILL_FF
}

/**
 * Pads byte array according to [paddingMode]. Padded array length is multiple of [blockSize].
 *
 * If [blockSize] <= 0, no padding is applied.
 * @see unpadFromBlockCipher
 */
fun ByteArray.padForBlockCipher(paddingMode: PaddingMode, blockSize: Int): ByteArray {
    // Returns this same array, not a copy, unlike the NONE branch.
    if (blockSize <= 0) {
        return this
    }

    return when (paddingMode) {
        PaddingMode.NONE -> copyOf()

        PaddingMode.X9_23 -> {
            // Always adds 1 to blockSize bytes: size 5 with block 8 adds 3, while size 16 adds a
            // full extra 8.
            val padding = blockSize - size.rem(blockSize)
            ByteArray(size + padding) { i ->
                when {
                    i < size -> this[i]
                    // Zeros fill all but the last byte, which holds the pad count that unpadding
                    // reads back.
                    i < size + padding - 1 -> 0
                    else -> padding.toByte()
                }
            }
        }

        PaddingMode.PKCS7 -> {
            val padding = blockSize - size.rem(blockSize)
            ByteArray(size + padding) { i ->
                when {
                    i < size -> this[i]
                    else -> padding.toByte()
                }
            }
        }

        PaddingMode.ISO7816_4 -> {
            val padding = blockSize - size.rem(blockSize)
            ByteArray(size + padding) { i ->
                when {
                    i < size -> this[i]
                    // A single 0x80 marker, then zeros; unpadding cuts at the last 0x80.
                    i == size -> 0x80.toByte()
                    else -> 0
                }
            }
        }

        // The outer rem turns a full block into 0, so aligned input gains nothing; unpadding
        // leaves these bytes in place.
        PaddingMode.ISO9797_1_M1 -> {
            // Padding length is 0 to blockSize - 1 bytes long
            val padding = (blockSize - size.rem(blockSize)).rem(blockSize)
            ByteArray(size + padding) { i ->
                when {
                    i < size -> this[i]
                    else -> 0
                }
            }
        }

        PaddingMode.FILL_FF -> {
            // Padding length is 0 to blockSize - 1 bytes long
            val padding = (blockSize - size.rem(blockSize)).rem(blockSize)
            ByteArray(size + padding) { i ->
                when {
                    i < size -> this[i]
                    else -> 0xff.toByte()
                }
            }
        }
    }
}

/**
 * Removes padding from byte array according to [paddingMode].
 *
 * If [blockSize] <= 0, no unpadding is applied.
 * @see padForBlockCipher
 */
fun ByteArray.unpadFromBlockCipher(paddingMode: PaddingMode, blockSize: Int): ByteArray {
    if (blockSize <= 0) {
        return this
    }

    return when (paddingMode) {
        PaddingMode.X9_23 -> {
            val paddingLength = this[size - 1]
            copyOf(size - paddingLength)
        }

        PaddingMode.PKCS7 -> {
            val paddingLength = this[size - 1]
            copyOf(size - paddingLength)
        }

        PaddingMode.ISO7816_4 -> {
            val paddingStart = indexOfLast { b -> b == 0x80.toByte() }
            copyOf(paddingStart)
        }

        else -> this.copyOf()
    }
}
