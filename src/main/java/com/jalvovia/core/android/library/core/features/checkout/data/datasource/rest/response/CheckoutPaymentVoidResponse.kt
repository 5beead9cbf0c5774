/*
 * Holds the result of voiding a checkout payment. Moshi maps cardResponse to card, qrResponse to
 * qr, and transactionId to idTransaction inside each nested class. Every property is nullable, so
 * any of these keys may be null or absent.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutPaymentVoidResponse(
    @Json(name = "cardResponse")
    val card: CardResponse?,
    @Json(name = "qrResponse")
    val qr: QrResponse?
){
    @JsonClass(generateAdapter = true)
    data class QrResponse(
        @Json(name = "transactionId")
        val idTransaction: String?,
    )

    @JsonClass(generateAdapter = true)
    data class CardResponse(
        @Json(name = "transactionId")
        val idTransaction: String?
    )
}
