/*
 * Three bare constants: Triple DES wrapping in two block modes, and TR31.
 */
package com.alnolix.ingp.dev.security

/**
 * How a key block handed to the secure element is wrapped.
 */
enum class KeyBlockFormat {
    TDES_ECB,
    TDES_CBC,
    TR31
}
