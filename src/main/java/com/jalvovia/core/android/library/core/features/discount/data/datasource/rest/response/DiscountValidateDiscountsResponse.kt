/*
 * Immutable result of a discount validation, mapping the wire keys "discountId" and "isValid" onto
 * id and valid.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountValidateDiscountsResponse(
    @Json(name = "discountId") val id: String,
    @Json(name = "isValid") val valid: Boolean,
)
