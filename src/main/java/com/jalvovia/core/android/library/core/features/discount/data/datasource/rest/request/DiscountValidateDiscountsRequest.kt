/*
 * Holds the body posted to the validate-automatics endpoint. It carries the discount ids as
 * discountIds, plus the establishment, an optional customer and the currency under their wire
 * keys.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountValidateDiscountsRequest(
    @Json(name = "discountIds") val ids: List<String>,
    @Json(name = "localId") val idEstablishment: String,
    @Json(name = "clientId") val idCustomer: String?,
    @Json(name = "currency") val currency: CurrencyEnum
)
