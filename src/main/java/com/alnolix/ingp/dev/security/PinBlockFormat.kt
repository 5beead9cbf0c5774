/*
 * Each ordinal equals its format number: BLOCK_FORMAT_0 has ordinal 0 and BLOCK_FORMAT_4 has
 * ordinal 4.
 */
package com.alnolix.ingp.dev.security

/**
 * ISO 9564-1 PIN block formats.
 */
enum class PinBlockFormat {
    BLOCK_FORMAT_0,
    BLOCK_FORMAT_1,
    BLOCK_FORMAT_2,
    BLOCK_FORMAT_3,
    BLOCK_FORMAT_4
}
