/*
 * Carries a checkout identifier and an update time, mapped to JSON by Moshi. updatedAt defaults to
 * the current epoch milliseconds when not given.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar

@JsonClass(generateAdapter = true)
class PreparationOrderUpdateIdCheckoutRequest (
		@Json(name = "idCheckout") val idCheckout: String,
		@Json(name = "updatedAt") val updatedAt: Long = Calendar.getInstance().timeInMillis,
)
