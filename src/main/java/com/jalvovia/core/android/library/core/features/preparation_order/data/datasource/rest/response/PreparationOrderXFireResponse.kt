/*
 * Describes the JSON body of one preparation order, so Moshi can turn a REST response into a typed
 * value. It carries the waiter, attention area, table, state and timestamps, plus nested product
 * and course lists.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects a missing or null value for each non-nullable field, so only
 * idDiningTable, pax and orderNumber may be absent. The JSON key idState fills
 * statePreparationOrder, so the property name can change without changing the wire format.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderXFireResponse(
    @Json(name = "id") val id: String,
    @Json(name = "idPreparationOrder") val idPreparationOrder: String,
    @Json(name = "idWaiter") val idWaiter: String,
    @Json(name = "waiterFirstName") val waiterFirstName: String,
    @Json(name = "waiterLastName") val waiterLastName: String,
    @Json(name = "idAttentionArea") val idAttentionArea: String,
    @Json(name = "idDiningTable") val idDiningTable: String?,
    @Json(name = "customerReference") val customerReference: String,
    @Json(name = "pax") val pax: Int?,
    @Json(name = "orderNumber") val orderNumber: String?,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "idState") val statePreparationOrder: StatePreparationOrderEnum,
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "updatedAt") val updatedAt: Long,
    @Json(name = "products") val products: List<PreparationOrderXProductResponse>,
    @Json(name = "courses") val courses: List<PreparationOrderXCourseResponse>,
)
