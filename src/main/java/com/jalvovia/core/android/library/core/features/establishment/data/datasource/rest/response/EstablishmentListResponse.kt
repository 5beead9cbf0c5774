/*
 * Holds one establishment entry as a required localId and name pair, with Moshi generating its
 * JSON adapter.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstablishmentListResponse(
    @Json(name = "localId") val id: String,
    @Json(name = "name") val name: String
)
