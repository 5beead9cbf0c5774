/*
 * Immutable model of the coupon-validation JSON, with the wire key "discountId" exposed as id.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountValidateCouponResponse(
    @Json(name = "discountId") val id: String,
    @Json(name = "name") val name: String,
)
