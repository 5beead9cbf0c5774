/*
 * Holds the username and password that are sent together as one JSON object, with the property
 * user mapped to the key "username".
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingTaxCollectorCredentialsRequest(
    @Json(name = "username")
    val user: String,
    @Json(name = "password")
    val password: String,
)
