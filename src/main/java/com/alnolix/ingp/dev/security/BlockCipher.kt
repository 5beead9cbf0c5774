/*
 * Two bare constants with no stored value, so only their name and ordinal identify them.
 */
package com.alnolix.ingp.dev.security

/**
 * Block cipher of a key.
 */
enum class BlockCipher {
    DES,
    AES
}
