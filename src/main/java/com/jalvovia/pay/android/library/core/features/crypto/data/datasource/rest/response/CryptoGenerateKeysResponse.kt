/*
 * Holds the id, key and iv strings of a crypto reply, read by Moshi from same-named JSON fields,
 * none of them nullable.
 */
package com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoGenerateKeysResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "key")
    val key: String,
    @Json(name = "iv")
    val iv: String
)
