/*
 * Adding, removing or reordering constants changes the ordinal that each status is sent as.
 */
package com.alnolix.ingp.dev.security

/**
 * State of a key in the secure element. The constant order is part of the parcel format (sent by
 * ordinal).
 */
enum class KeyStatus {
    KEY_PRESENT,
    KEY_NOT_PRESENT,
    KEY_EXPIRED,
    KEY_INVALID,
    KEY_ERROR
}
