/*
 * Describes one course of a preparation order as received over REST; @JsonClass asks Moshi to
 * generate a JSON adapter for it.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only idPreparationOrderXFire may be null or absent, and the state arrives under the JSON key
 * idState.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderXCourseResponse(
    @Json(name = "id") val id: String,
    @Json(name = "idPreparationOrder") val idPreparationOrder: String,
    @Json(name = "idPreparationOrderXFire") val idPreparationOrderXFire: String?,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "idState") val statePreparationOrder: StatePreparationOrderEnum,
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "updatedAt") val updatedAt: Long,
    @Json(name = "products") val products: List<PreparationOrderXProductResponse>,
)
