package com.alnolix.acc.workflow

import com.alnolix.ingp.emv.ActionAnalysisResult

/**
 * The outcome of the chip processing.
 * @property desicion the card's decision: ARQC (go online), TC (approved offline) or AAC
 * (declined).
 * @property signature 1 when the cardholder has to sign, else 0.
 * @property onlinePINBlock the encrypted online PIN block (hex), empty when no PIN was entered.
 * @property pinKsn the KSN the PIN block was encrypted under.
 * @property bit55 the requested EMV tags, BER encoded, as hex (ISO 8583 field 55).
 */
data class GoOnChipResult(
    val desicion: ActionAnalysisResult?,
    val signature: Int,
    val onlinePINBlock: String,
    val pinKsn: String?,
    val bit55: String
)
