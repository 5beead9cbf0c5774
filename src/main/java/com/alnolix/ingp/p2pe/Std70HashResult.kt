package com.alnolix.ingp.p2pe

/**
 * Result of the STD70 hash calculation
 *
 * @property error Error of the hash calculation
 * @property value hash final byte array if calculation successful
 * */
public class Std70HashResult internal constructor(
    public val error: HashError? = null,
    public val value: ByteArray? = null
)
