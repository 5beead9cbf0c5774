/*
 * Carries a phone prefix and number, read as strings from the JSON keys phonePrefix and
 * phoneNumber.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi rejects JSON that lacks either key or sets it to null.
 */
@JsonClass(generateAdapter = true)
data class PhoneResponse(
    @Json(name = "phonePrefix") val prefix: String,
    @Json(name = "phoneNumber") val number: String
)
