/*
 * Because constants travel by name, renaming one breaks decoding, while reordering does not.
 */
package com.alnolix.ingp.secure.api

/**
 * Why a manual card entry on the secure keyboard failed; sent by name.
 */
enum class ManualEntryError {
    CANCELLED,
    TIMEOUT,
    INVALID_PAN,
    INVALID_EXPIRY_DATE,
    INVALID_CVV,
    ERROR
}
