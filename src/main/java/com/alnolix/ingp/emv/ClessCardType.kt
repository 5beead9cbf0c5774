/*
 * Three bare constants, with UNKNOWN as the catch-all.
 */
package com.alnolix.ingp.emv

/**
 * Kind of card found on the contactless reader.
 */
enum class ClessCardType {
    EMV,
    MIFARE,
    UNKNOWN
}
