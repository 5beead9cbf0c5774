/*
 * Maps the last two bytes of a card response to a known status word, comparing each byte as an
 * unsigned value against the entries.
 */
package com.jalvovia.pay.android.library.contactless

/**
 * ISO 7816-4 status words (SW1 SW2) that end a card response APDU.
 */
internal enum class SwEnum(val sw1: Int, val sw2: Int) {
    /** Normal processing. */
    Sw9000(0x90, 0x00),

    /** Selected file invalidated. */
    Sw6283(0x62, 0x83),

    /** Conditions of use not satisfied. */
    Sw6985(0x69, 0x85),

    /** File or application not found. */
    Sw6A82(0x6A, 0x82);

    companion object {
        /**
         * The status word at the end of [response], or null when it is shorter than two bytes or
         * the word is not one of these.
         */
        fun getSw(response: ByteArray): SwEnum? {
            if (response.size < 2) return null
            // Masking with 0xFF undoes sign extension. Byte 0x90 reads as -112 on its own and
            // would never equal the stored 0x90.
            val sw1 = response[response.size - 2].toInt() and 0xFF
            val sw2 = response[response.size - 1].toInt() and 0xFF
            return entries.firstOrNull { it.sw1 == sw1 && it.sw2 == sw2 }
        }
    }
}
