/*
 * Ordinals run from 0 to 3 in the listed order, so inserting an algorithm shifts the ones after
 * it.
 */
package com.alnolix.ingp.p2pe

/**
 * Algorithm and key length of the SDE data encryption. The constant order is part of the parcel
 * format (sent by ordinal).
 */
enum class EncryptionAlgorithm {
    /** Triple DES with a double-length (16 byte) key. */
    ALGO_TDES_16,
    /** Triple DES with a triple-length (24 byte) key. */
    ALGO_TDES_24,
    ALGO_AES_16,
    ALGO_AES_32
}
