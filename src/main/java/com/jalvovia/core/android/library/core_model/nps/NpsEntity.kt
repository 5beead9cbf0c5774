/*
 * Holds survey settings with a rating style, an active flag and feedback configurations; only
 * feedbackConfigurations is a var, so it can be reassigned later.
 */
package com.jalvovia.core.android.library.core_model.nps

import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum

data class NpsEntity(
    var feedbackConfigurations: List<NpsFeedbackConfigurationEntity> = emptyList(),
    val npsRatingStyle: NpsRatingStyleEnum = NpsRatingStyleEnum.Standard,
    val isActive: Boolean = false,
)
