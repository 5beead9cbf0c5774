package com.alnolix.ingp.types.emv

/**
 * Point-of-Service entry mode (tag 9F39): how the card data was read.
 */
enum class PosEntryMode {
    UNKNOWN,
    MANUAL,
    MAGNETIC_STRIPE,
    ICC,
    CONTACTLESS_ICC,
    FALLBACK_MAGNETIC_STRIPE,
    FULL_MAGNETIC_STRIPE,
    CONTACTLESS_MAGNETIC_STRIPE
}

/**
 * @return the two decimal digits of the entry mode as sent in tag 9F39.
 */
fun PosEntryMode.encoded(): String = when (this) {
    PosEntryMode.UNKNOWN -> "00"
    PosEntryMode.MANUAL -> "01"
    PosEntryMode.MAGNETIC_STRIPE -> "02"
    PosEntryMode.ICC -> "05"
    PosEntryMode.CONTACTLESS_ICC -> "07"
    PosEntryMode.FALLBACK_MAGNETIC_STRIPE -> "80"
    PosEntryMode.FULL_MAGNETIC_STRIPE -> "90"
    PosEntryMode.CONTACTLESS_MAGNETIC_STRIPE -> "91"
}
