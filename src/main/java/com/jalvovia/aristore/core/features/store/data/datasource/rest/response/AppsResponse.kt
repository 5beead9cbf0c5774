/*
 * Models one app from the store app list, with "_id" mapped to id. Only cover and logo may be
 * null, and AppsResponseJsonAdapter reads and writes it.
 */
package com.jalvovia.aristore.core.features.store.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AppsResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "cover") val cover: String?,
    @Json(name = "logo") val logo: String?,
    @Json(name = "createdAt") val createdAt: Date,
    @Json(name = "modules") val modules: List<String>,
)
