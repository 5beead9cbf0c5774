/*
 * Holds a device serial number and password, which Moshi writes under the JSON keys serialNumber
 * and password.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthenticationLoginDeviceRequest(
    @Json(name = "serialNumber") val serialNumber: String,
    @Json(name = "password") val password: String
)
