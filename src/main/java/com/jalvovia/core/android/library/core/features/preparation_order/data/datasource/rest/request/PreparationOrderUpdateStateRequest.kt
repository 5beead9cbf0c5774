/*
 * Carries the JSON body for a preparation-order state update: six optional string ids, a required
 * state enum and a required updatedAt timestamp.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the state and updatedAt are non-null, and the Kotlin property statePreparationOrder travels
 * under the JSON key idState.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderUpdateStateRequest(
    @Json(name = "idPreparationOrder")
    val idPreparationOrder: String?,

    @Json(name = "idPreparationOrderXCourse")
    val idPreparationOrderXCourse: String?,

    @Json(name = "idPreparationOrderXProduct")
    val idPreparationOrderXProduct: String?,

    @Json(name = "idPreparationOrderXFire")
    val idPreparationOrderXFire: String?,

    @Json(name = "idProduct")
    val idProduct: String?,

    @Json(name = "idBundleItem")
    val idBundleItem: String?,

    @Json(name = "idState")
    val statePreparationOrder: StatePreparationOrderEnum,

    @Json(name = "updatedAt")
    val updatedAt: Long
)
