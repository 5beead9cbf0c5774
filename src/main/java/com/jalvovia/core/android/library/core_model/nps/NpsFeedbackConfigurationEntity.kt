/*
 * Pairs one shipping type with the feedback options offered for it; NpsEntity keeps a list of
 * these, and nothing here prevents repeating a shipping type.
 */
package com.jalvovia.core.android.library.core_model.nps

import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum

data class NpsFeedbackConfigurationEntity(
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.ToGo,
    val feedbackOptions: List<NpsFeedbackOptionEnum> = emptyList(),
)
