package com.alnolix.ingp.types

/**
 * Regex defining a hex or hex chars blank string
 */
private val REGEX_HEX_OR_SPACES = Regex("""\s*(?:[\da-fA-F]{2}\s*)*""")
/**
 * Regex defining a hex string
 */
private val REGEX_HEX_ONLY = Regex("(?:[\\da-fA-F]{2})*")

/**
 * Converts a byte array to hex string
 * @param bytesPerGroup number of bytes after which a space should be added (zero means no group)
 * @param groupsPerLine number of groups after which a line feed should be added (zero means none)
 * @param lowerCase true iff string should be lower case
 */
fun ByteArray.toHexString(bytesPerGroup: Int = 0, groupsPerLine: Int = 0,
                          lowerCase: Boolean = false): String =
        buildString {
            // Separator placed before byte i. At a line boundary the newline replaces the space:
            // with 2 and 2, five bytes give "0102 0304\n05".
            fun n2SpLn(i: Int) = when {
                i == 0 -> ""
                bytesPerGroup > 0 && groupsPerLine > 0 && i % (bytesPerGroup * groupsPerLine) == 0 -> "\n"
                bytesPerGroup > 0 && i % bytesPerGroup == 0 -> " "
                else -> ""
            }

            // Adding 0x100 forces three hex digits so substring(1) keeps a leading zero: 0x0A
            // becomes "10A", then "0A".
            fun b2s(b: Byte) = Integer.toHexString((b.toInt() and 0xFF) + 0x100).substring(1).let { if (lowerCase) it else it.uppercase() }

            for (i in this@toHexString.indices)
                append(n2SpLn(i))
                        .append(b2s(this@toHexString[i]))
        }

/**
 * Converts the decimal digits of the absolute value to the hex string of their ASCII codes
 * @param size number of digits passed to [trimDigits]
 */
fun Int.toHexString(size: Int = this.toString().length): String {
    // The sign is dropped, but the default size still counts the minus sign of a negative value.
    val num: String = Math.abs(this).toString().trimDigits(size)
    return num.toByteArray().toHexString()
}

/**
 * @return true iff string is a hex string, possibly with whitespace
 */
fun String.isHexOrSpaces(): Boolean = REGEX_HEX_OR_SPACES.matches(this);

/**
 * The empty string matches, and any odd number of digits does not.
 */
fun String.isHexOnly(): Boolean = REGEX_HEX_ONLY.matches(this);

fun String.filterHex(): String =
        filter { it.isHex() }

/**
 * Converts a hex string to a byte array
 */
fun String.hexToByteArray(): ByteArray {
    // Non-hex characters are discarded and a trailing odd digit is ignored: "0A 1" gives {0x0A}.
    val hex = filterHex()
    val count = hex.length / 2
    val result = ByteArray(count)
    for (i in 0 until count) {
        // Values above 0x7F wrap to negative bytes.
        val b: Int = hex.substring(i * 2, i * 2 + 2).toInt(16)
        result[i] = b.toByte()
    }
    return result
}

/**
 * Counts whole bytes after filtering, the same size hexToByteArray returns.
 */
fun String.hexStringLength(): Int = filterHex().length / 2

fun Char.isHex(): Boolean = when (this) {
    in ('0'..'9'),
    in ('A'..'F'),
    in ('a'..'f') -> true
    else -> false
}
