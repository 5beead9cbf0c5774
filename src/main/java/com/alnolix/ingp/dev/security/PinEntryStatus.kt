/*
 * New constants go at the end, or earlier values decode as different statuses. This type is
 * separate from the emv package's PinEntryStatus of the same name.
 */
package com.alnolix.ingp.dev.security

/**
 * How a PIN entry on the secure keyboard ended, or the key that was pressed when the entry returns
 * on each key. The constant order is part of the parcel format (sent by ordinal).
 */
enum class PinEntryStatus {
    PIN_ENTERED,
    NUMERIC_KEY,
    CLEAR_KEY,
    CANCELLED,
    TIMEOUT,
    BYPASSED,
    ERROR
}
