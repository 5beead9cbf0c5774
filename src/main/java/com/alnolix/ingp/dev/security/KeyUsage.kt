/*
 * Four bare constants, each naming one permitted purpose of a key.
 */
package com.alnolix.ingp.dev.security

/**
 * What a key may be used for.
 */
enum class KeyUsage {
    KEY_ENCRYPTION,
    PIN_ENCRYPTION,
    DATA_ENCRYPTION,
    MAC
}
