package com.alnolix.acc.workflow.model

import com.alnolix.acc.EnumKeyAlgorithm

/**
 * What [com.alnolix.acc.workflow.StepOnlinePin] needs: the PIN key ([keyId], [keyAlgorithm]), the
 * card number the PIN block is formed with, and the entry timeout (seconds).
 */
data class OnlinePinModel(
    val keyId: String,
    val keyAlgorithm: EnumKeyAlgorithm,
    val pan: String,
    val timeout: Int
)
