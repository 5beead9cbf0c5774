/*
 * Carries a discount amount, a flag saying whether it is a percentage, and an update time that
 * defaults to the current epoch milliseconds.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar

@JsonClass(generateAdapter = true)
data class PreparationOrderUpdateGlobalDiscountRequest(
	@Json(name = "discount") val discount: Double,
	@Json(name = "isPercentDiscount") val isPercentDiscount: Boolean,
	@Json(name = "updatedAt") val updatedAt: Long = Calendar.getInstance().timeInMillis,
)
