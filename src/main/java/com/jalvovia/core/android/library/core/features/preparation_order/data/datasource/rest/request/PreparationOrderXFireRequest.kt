/*
 * Holds the JSON body with a preparation order id, optional course and product ids, and the
 * waiter's id and first and last names.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreparationOrderXFireRequest(
    @Json(name = "idPreparationOrder")
    val idPreparationOrder: String,

    @Json(name = "idPreparationOrderXCourse")
    val idPreparationOrderXCourse: String?,

    @Json(name = "idPreparationOrderXProduct")
    val idPreparationOrderXProduct: String?,

    @Json(name = "idWaiter")
    val idWaiter: String,

    @Json(name = "waiterFirstName")
    val waiterFirstName: String,

    @Json(name = "waiterLastName")
    val waiterLastName: String
)
