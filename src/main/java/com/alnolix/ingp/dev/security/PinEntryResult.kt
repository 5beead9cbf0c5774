package com.alnolix.ingp.dev.security

/**
 * Represents result of a PIN entry session.
 *
 * @property status Status of the PIN entry session. See [PinEntryStatus] for more details.
 * @property pinBlock PIN block, or `null`.
 * @property error Error code when entry fails.
 * @property keyType Type of PIN key for entry phase.
 * @property inputLength Number of entered PIN digits.
 */
data class PinEntryResult(
    val status: PinEntryStatus,
    val pinBlock: ByteArray? = null,
    val error: Int? = null,
    val keyType: Int? = null,
    val inputLength: Int? = null
)
