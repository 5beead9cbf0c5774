/*
 * Defines the JSON body for creating a preparation order, which Moshi reads and writes through a
 * generated adapter. It holds the waiter, the guest counts, the table and attention area, the
 * discount and the state, along with nested product and course lists.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter maps several properties to differently named keys: currency to
 * "idCurrency", statePreparationOrder to "idState" and isFreeAccount to "isFreeCheck". When
 * reading JSON, a missing key for a non-null property without a default makes Moshi throw. A
 * missing products or courses key falls back to an empty list. idDiningTable, note and orderNumber
 * may be null.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderCreateRequest(
    @Json(name = "id")
    val id: String,

    @Json(name = "idWaiter")
    val idWaiter: String,

    @Json(name = "waiterFirstName")
    val waiterFirstName: String,

    @Json(name = "waiterLastName")
    val waiterLastName: String,

    @Json(name = "idCurrency")
    val currency: CurrencyEnum,

    @Json(name = "paxMen")
    val paxMen: Int,

    @Json(name = "paxWomen")
    val paxWomen: Int,

    @Json(name = "paxChild")
    val paxChild: Int,

    @Json(name = "paxOther")
    val paxOther: Int,

    @Json(name = "fireSequence")
    val fireSequence: Int,

    @Json(name = "customerReference")
    val customerReference: String,

    @Json(name = "idDiningTable")
    val idDiningTable: String?,

    @Json(name = "diningTableName")
    val diningTableName: String,

    @Json(name = "idAttentionArea")
    val idAttentionArea: String,

    @Json(name = "note")
    val note: String?,

    @Json(name = "discount")
    val discount: Double,

    @Json(name = "isPercentDiscount")
    val isPercentDiscount: Boolean,

    @Json(name = "orderNumber")
    val orderNumber: String?,

    @Json(name = "idState")
    val statePreparationOrder: StatePreparationOrderEnum,

    @Json(name = "isFreeCheck")
    val isFreeAccount: Boolean,

    @Json(name = "createdAt")
    val createdAt: Long,

    @Json(name = "updatedAt")
    val updatedAt: Long,

    @Json(name = "products")
    val products: List<PreparationOrderXProductCreateRequest> = emptyList(),

    @Json(name = "courses")
    val courses: List<PreparationOrderXCourseCreateRequest> = emptyList()

)
