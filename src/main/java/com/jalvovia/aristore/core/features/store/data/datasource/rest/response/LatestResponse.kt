package com.jalvovia.aristore.core.features.store.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Answer of app-version/latest: the newest version in the channel, in the same shape as
 * CheckResponse. Only news may be null or absent; every other key must be present and non-null, and environment
 * and updateChannel must name known enum constants, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class LatestResponse(
    @Json(name = "_id") val id : String,
    @Json(name = "identifier") val identifier : String,
    @Json(name = "appId") val idApp : String,
    @Json(name = "version") val version: String,
    @Json(name = "build") val build: Int,
    @Json(name = "url") val url: String,
    @Json(name = "news") val news: String?,
    @Json(name = "size") val size: Long,
    @Json(name = "required") val required: Boolean,
    @Json(name = "createdAt") val createdAt: Date,
    @Json(name = "module") val module: String,
    @Json(name = "environment") val environment: AppEnvironmentEnum,
    @Json(name = "updateChannel") val updateChannel: AppUpdateChannelEnum
)
