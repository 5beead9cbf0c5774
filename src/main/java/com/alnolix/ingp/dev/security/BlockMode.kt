/*
 * Two bare constants, and no IV or padding is held with them.
 */
package com.alnolix.ingp.dev.security

/**
 * Block cipher mode of operation.
 */
enum class BlockMode {
    ECB,
    CBC
}
