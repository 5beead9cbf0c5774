package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the JSON response of the create customer request
 */
@JsonClass(generateAdapter = true)
data class CustomerCreateResponse(
    @Json(name = "clientId")
    val id: String,
    @Json(name = "entityId")
    val idEntity: String?
)
