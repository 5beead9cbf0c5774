/*
 * Carries one rating: a score tagged with module, rating style and shipping type, plus optional
 * checkout id and feedback.
 */
package com.jalvovia.core.android.library.core_model.nps

import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum

import java.util.Calendar
import java.util.Date

/**
 * issueDate defaults to the clock at construction time; score has no range check here, and origin
 * defaults to PointOfSale.
 */
data class NpsQualifyEntity(
    val id: String,
    val score: Int,
    val issueDate: Date = Calendar.getInstance().time,
    val npsAppliedModule: NpsAppliedModuleEnum,
    val npsRatingStyle: NpsRatingStyleEnum,
    val shippingType: ShippingTypeEnum,
    val idCheckout: String? = null,
    val npsQualifyFeedback: NpsQualifyFeedbackEntity? = null,
    val npsQualifyOrigin: NpsQualifyOriginEnum = NpsQualifyOriginEnum.PointOfSale,
)
