/*
 * Holds the three non-null strings of a certificate reply, read from the JSON keys pem, privateKey
 * and publicKey.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceGetIotCertificatesResponse(
    @Json(name = "pem")
    val pem: String,
    
    @Json(name = "privateKey")
    val privateKey: String,

    @Json(name = "publicKey")
    val publicKey: String
)
