package com.alnolix.ingp.p2pe

/**
 * Represents the mode of data collected by the authentication terminal
 * @property mode MSR swipe, manual entry, chip card or local storage - encrypted data
 * */
public enum class SensitiveDataMode(public val mode: Int) {
    /**
     * The codes start at 0x01, so each mode value is its ordinal plus one; use mode, not ordinal,
     * wherever the numeric code is needed.
     */
    MSR_SWIPE(mode = 0x01), // magstripe track swiping mode
    MANUAL_ENTRY(mode = 0x02), // manual entry
    CHIP_CARD(mode = 0x03), // inserted chip card
    LOCAL_STORAGE_DATA(mode = 0x04) // encrypted data from a local storage
}
