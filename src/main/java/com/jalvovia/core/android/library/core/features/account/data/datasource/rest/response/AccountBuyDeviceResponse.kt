/*
 * Response that gives the id of a device bought for the account.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountBuyDeviceResponse(
    @Json(name = "deviceId")
    val idDevice: String,
)
