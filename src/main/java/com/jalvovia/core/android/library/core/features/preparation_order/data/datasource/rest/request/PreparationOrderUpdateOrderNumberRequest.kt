/*
 * Carries a new orderNumber and an updatedAt Long as a Moshi JSON body whose keys equal the
 * property names.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreparationOrderUpdateOrderNumberRequest(
    @Json(name = "orderNumber")
    val orderNumber: String,
    @Json(name = "updatedAt")
    val updatedAt: Long,
)
