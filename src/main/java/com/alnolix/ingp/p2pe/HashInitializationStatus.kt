/*
 * Outcomes of hash residue setup: SUCCESS, or which seed or block check failed.
 */
package com.alnolix.ingp.p2pe

/**
 * Status of HashResidue Initialization
 */
enum class HashInitializationStatus {
    SUCCESS,
    SEED_NOT_FOUND,
    INVALID_SEED_INDEX,
    INVALID_SEED_VALUE,
    INVALID_BLOCK_X,
    INVALID_BLOCK_Y
}
