package com.alnolix.ingp.p2pe

/**
 * Represents the format in which the input data is converted before being encrypted.
 */
public enum class StandardMessageFormat {
    /**
     * A when over these two entries is exhaustive without an else branch.
     */
    HEX,
    ASCII
}
