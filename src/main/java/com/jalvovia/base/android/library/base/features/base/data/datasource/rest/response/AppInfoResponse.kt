/*
 * Carries an app's identity from JSON: appId becomes a non-null AppEnum and appVersion a non-null
 * string.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.AppEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfoResponse(
        @Json(name = "appId") val app: AppEnum,
        @Json(name = "appVersion") val version: String
)
