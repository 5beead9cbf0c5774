package com.alnolix.acc.workflow

/**
 * An entered online PIN: the encrypted PIN block (hex) and the KSN it was encrypted under.
 */
data class OnlinePinResult(
    val pinBlock: String,
    val ksn: String?
)
