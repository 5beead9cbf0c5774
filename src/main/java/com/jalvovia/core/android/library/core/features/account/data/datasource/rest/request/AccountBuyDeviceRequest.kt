/*
 * Carries the JSON body for buying a device: a card token, establishment, name and device type.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property idEstablishment is serialized under the key localId, and name under deviceName.
 */
@JsonClass(generateAdapter = true)
internal data class AccountBuyDeviceRequest(

    @Json(name = "cardToken")
    val cardToken: String,

    @Json(name = "localId")
    val idEstablishment: String,

    @Json(name = "deviceName")
    val name: String,

    @Json(name = "deviceType")
    val deviceType: DeviceTypeEnum,

    )
