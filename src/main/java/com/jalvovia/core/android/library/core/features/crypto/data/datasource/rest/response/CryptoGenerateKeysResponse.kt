/*
 * Holds the id, key and iv strings of a crypto key response, all non-null, read by Moshi through
 * its own JSON adapter.
 */
package com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoGenerateKeysResponse(
    val id: String,
    val key: String,
    val iv: String
)
