/*
 * Holds the one string id read from and written to the JSON key idPreparationOrderXFire.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreparationOrderFireResponse(
    @Json(name = "idPreparationOrderXFire") val idPreparationOrderXFire: String
)
