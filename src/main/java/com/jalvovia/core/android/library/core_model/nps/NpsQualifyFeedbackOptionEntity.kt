/*
 * Pairs one feedback option value with a flag saying whether it is selected.
 */
package com.jalvovia.core.android.library.core_model.nps

import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum

data class NpsQualifyFeedbackOptionEntity(
    val npsFeedbackOption: NpsFeedbackOptionEnum,
    val isSelected: Boolean,
)
