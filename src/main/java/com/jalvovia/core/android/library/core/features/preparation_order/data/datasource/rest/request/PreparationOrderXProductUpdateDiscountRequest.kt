/*
 * Carries a discount change for one preparation order product as JSON, with updatedAt defaulting
 * to the current epoch milliseconds.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar

/**
 * The default is evaluated at construction, including during decoding when updatedAt is absent.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderXProductUpdateDiscountRequest(
    @Json(name = "discount")
    val discount: Double,
    @Json(name = "isPercentDiscount")
    val isPercentDiscount: Boolean,
    @Json(name = "onTheHouse")
    val onTheHouse: Boolean,
    @Json(name = "updatedAt")
    val updatedAt: Long = Calendar.getInstance().timeInMillis
)
