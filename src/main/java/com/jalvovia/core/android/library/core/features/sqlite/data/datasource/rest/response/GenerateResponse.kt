/*
 * Models the generate endpoint's JSON body, where url and syncDate are both required and non-null.
 */
package com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class GenerateResponse(
    @Json(name = "url")
    val url: String,

    @Json(name = "syncDate")
    val syncDate: Date

)
