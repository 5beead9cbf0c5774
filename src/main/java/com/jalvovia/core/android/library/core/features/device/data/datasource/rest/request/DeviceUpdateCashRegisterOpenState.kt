/*
 * Holds a required Boolean sent under the JSON key value, plus two nullable id strings keyed by
 * their property names.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceUpdateCashRegisterOpenState(
    @Json(name = "value")
    val isCashRegisterOpen: Boolean,
    val idCashFlowCurrentGroupNational: String?,
    val idCashFlowCurrentGroupForeign: String?,
)
