/*
 * Request body that pairs an AppEnum with a version string, sent to Moshi under the JSON names
 * appId and appVersion.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AppEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfoRequest(
    @Json(name = "appId")
    val app: AppEnum,
    @Json(name = "appVersion")
    val version: String
)
