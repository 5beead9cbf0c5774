/*
 * A Moshi-serialized checkout id, written under the key "checkoutId", paired with a required email
 * string.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutSendToAnEmailRequest(
    @Json(name = "checkoutId")
    val id: String,
    @Json(name = "email")
    val email:String
)
