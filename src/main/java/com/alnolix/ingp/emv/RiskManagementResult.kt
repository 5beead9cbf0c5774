/*
 * Card decision and application cryptogram from risk management, with nullable error.
 */
package com.alnolix.ingp.emv

data class RiskManagementResult(
    val cardDecision: ActionAnalysisResult? = null,
    val applicationCryptogram: ByteArray? = null,
    val error: EmvError? = null
)
