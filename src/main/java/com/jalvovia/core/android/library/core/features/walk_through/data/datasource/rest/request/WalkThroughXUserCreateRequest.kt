/*
 * Body of the creation POST. The Json annotations rename the fields to userId, appId and moduleId
 * on the wire, and generateAdapter makes Moshi use a generated adapter.
 */
package com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalkThroughXUserCreateRequest(
    @Json(name = "userId") val idUser : String,
    @Json(name = "appId") val idApp : String,
    @Json(name = "moduleId") val idModule : String
)
