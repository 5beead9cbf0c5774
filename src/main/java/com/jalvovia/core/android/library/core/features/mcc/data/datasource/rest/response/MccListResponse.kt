/*
 * One MCC item read from JSON, with a required string id and name; Moshi generates its adapter.
 */
package com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MccListResponse(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String
)
