package com.alnolix.acc.workflow.model

import com.alnolix.acc.EnumKeyAlgorithm

/**
 * What [com.alnolix.acc.workflow.StepGoOnChip] needs: the PIN key ([keyId], [keyAlgorithm]), the
 * PIN entry timeout (seconds) and the EMV tags (hex) to return as field 55.
 */
data class GoOnChipModel(
    val keyId: String,
    val keyAlgorithm: EnumKeyAlgorithm,
    val timeout: Int,
    val tags: MutableList<String>
)
