package com.alnolix.ingp.types.emv

/**
 * Outcome of an offline PIN VERIFY command: the card's status words and the reader's return code.
 */
data class PinVerifyResult(
    val sw1: Byte,
    val sw2: Byte,
    val apduRet: Byte
)
