/*
 * Holds the body posted to validate a coupon. Here the @Json names map idEstablishment and
 * idCustomer to the wire keys localId and clientId.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountValidateCouponRequest(
    @Json(name = "couponCode") val couponCode: String,
    @Json(name = "localId") val idEstablishment: String,
    @Json(name = "clientId") val idCustomer: String?,
    @Json(name = "currency") val currency: CurrencyEnum
)
