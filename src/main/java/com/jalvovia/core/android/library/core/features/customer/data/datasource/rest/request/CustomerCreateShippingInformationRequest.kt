package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for creating a customer's shipping information; only the id is sent.
 */
@JsonClass(generateAdapter = true)
data class CustomerCreateShippingInformationRequest(
    @Json(name = "id") val id: String
)
