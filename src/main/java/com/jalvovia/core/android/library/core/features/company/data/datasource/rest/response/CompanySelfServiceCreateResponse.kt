/*
 * Holds the three identifiers from a company creation response, all required; the Kotlin names
 * differ from the wire keys, for example deviceHash reads "linkedDeviceId".
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanySelfServiceCreateResponse(
    @Json(name = "companyId") val idCompany: String,
    @Json(name = "deviceId") val idDevice: String,
    @Json(name = "linkedDeviceId") val deviceHash: String,
)
