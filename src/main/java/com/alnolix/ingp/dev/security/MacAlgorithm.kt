package com.alnolix.ingp.dev.security

/**
 * MAC algorithms of the secure element.
 */
enum class MacAlgorithm {
    /** CBC-MAC (ISO 9797-1 algorithm 1). */
    CBC_MAC,
    /** Retail MAC (ISO 9797-1 algorithm 3, ANSI X9.19). */
    X9_19,
    /** CMAC (NIST SP 800-38B). */
    CMAC
}
