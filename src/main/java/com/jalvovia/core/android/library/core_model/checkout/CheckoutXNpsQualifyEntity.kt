/*
 * Holds one NPS qualification as plain immutable data: an id, integer score, customer type,
 * optional comment, chosen feedback options and origin.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum

/**
 * Only comment may be null; feedback options may be an empty list.
 */
data class CheckoutXNpsQualifyEntity(
    val id: String,
    val score: Int,
    val npsCustomerType: NpsCustomerTypeEnum,
    val comment: String?,
    val npsFeedbackOptions: List<NpsFeedbackOptionEnum>,
    val npsQualifyOrigin: NpsQualifyOriginEnum,
)
