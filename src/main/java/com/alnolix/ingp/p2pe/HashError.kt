package com.alnolix.ingp.p2pe

/**
 * Error Values for a Hash Residue Encryption
 */
enum class HashError {
    /**
     * Calculated residue recovery error.
     */
    RESIDUE_NOT_AVAILABLE,

    /**
     * Pan recovery error.
     */
    PAN_NOT_AVAILABLE,

    /**
     * Message is empty.
     */
    MESSAGE_EMPTY,

    /**
     * Seed Value is not initialized.
     */
    INVALID_SEED,

    /**
     * Block X is not initialized.
     */
    INVALID_BLOCK_X,

    /**
     * Block Y is not initialized.
     */
    INVALID_BLOCK_Y,

    /**
     * PCI device error
     */
    PROCESS_AUTH_PARAMETER_FAILED,

    /**
     * Calculation of the hashed residue with block engine failed
     */
    HASH_CALCULATION_FAILED
}
