package com.alnolix.ingp.emv

import com.alnolix.ingp.types.emv.Capk

/**
 * Result of [EmvSteps.startTransaction]: an error, the kernel status and, when the cardholder
 * has to choose, the candidate applications.
 */
data class StartTransactionResult(
    val error: EmvError? = null,
    val text: String? = null,
    val kernelStatus: Int? = null,
    val candidateAidList: List<CardApplication>? = null
)

/**
 * Result of [EmvSteps.updateTransactionData]: the first CVM the card asks for.
 */
data class UpdateTransactionDataResult(
    val firstCvm: CvmAction? = null,
    val error: EmvError? = null,
    val kernelStatus: Int? = null
)

/**
 * Result of [EmvSteps.cardholderVerification].
 * @property nextCvm the next CVM to perform, if any.
 * @property isEncryptedPinRequired the PIN has to be encrypted (offline enciphered PIN).
 * @property random the unpredictable number for an enciphered offline PIN.
 * @property capk the CA key for an enciphered offline PIN.
 */
data class CvmResult(
    val result: CvmActionResult? = null,
    val nextCvm: CvmAction? = null,
    val isEncryptedPinRequired: Boolean? = null,
    val random: ByteArray? = null,
    val capk: Capk? = null,
    val error: EmvError? = null
)

/**
 * Result of [EmvSteps.completion]: the card's final decision after the host answer.
 */
data class CompletionResult(
    val cardDecision: ActionAnalysisResult? = null,
    val applicationCryptogram: ByteArray? = null,
    val scriptResult: ByteArray? = null,
    val error: EmvError? = null
)

/**
 * Result of [EmvSteps.tapForScripts].
 */
data class TapForScriptsResult(
    val scriptResult: ByteArray? = null,
    val error: EmvError? = null
)
