/*
 * Defines the JSON body that creates one course of a preparation order, carrying its sequence,
 * state, creation and update times, and products. The state is sent under the idState key.
 * idPreparationOrderXFire may be null, and products defaults to an empty list when it is omitted.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreparationOrderXCourseCreateRequest(
    @Json(name = "id") val id: String,
    @Json(name = "idPreparationOrder") val idPreparationOrder: String,
    @Json(name = "idPreparationOrderXFire") val idPreparationOrderXFire: String?,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "idState") val statePreparationOrder: StatePreparationOrderEnum,
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "updatedAt") val updatedAt: Long,
    @Json(name = "products") val products: List<PreparationOrderXProductCreateRequest> = listOf()
)
