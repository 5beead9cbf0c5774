/*
 * PAN has ordinal 0 and CARDHOLDER_NAME has ordinal 6, so new items go at the end to keep the
 * earlier ordinals.
 */
package com.alnolix.ingp.p2pe

/**
 * A field of card data kept in the secure element, that can be put into an encrypted block. The
 * constant order is part of the parcel format (sent by ordinal).
 */
enum class SensitiveDataItem {
    PAN,
    TRACK1,
    TRACK2,
    TRACK3,
    EXPIRY_DATE,
    CVV2,
    CARDHOLDER_NAME
}
