package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The linking code, already encrypted with the crypto key of the request.
 */
@JsonClass(generateAdapter = true)
data class DeviceLinkWithCodeRequest(
    @Json(name = "code") val code: String
)
