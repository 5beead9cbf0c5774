/*
 * Holds the card token data read from JSON, with the JSON key "brand" bound to the cardBrandType
 * property.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires all four keys to be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class CardTokenResponse(
    @Json(name = "token")
    val token: String,
    @Json(name = "mask")
    val mask: String,
    @Json(name = "expirationDate")
    val expirationDate: String,
    @Json(name = "brand")
    val cardBrandType: CardBrandTypeEnum
)
