/*
 * Body of the tip reassignment POST, serialized by Moshi under the server's field names newUserId
 * and individualTipId.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipReassignTipRequest(
    @Json(name = "newUserId") val idUser: String,
    @Json(name = "individualTipId") val idTip: String
)
