package com.alnolix.ingp.p2pe

/**
 * Response after a SAM is powered up.
 *
 * @property errorCode Error code.
 * @property output Return the Answer to Reset (ATR) of the smart card if the operation succeeded (i.e. [errorCode] == 0).
 */
public data class PowerUpResult(
    val errorCode: Int,
    val output: ByteArray?
)
