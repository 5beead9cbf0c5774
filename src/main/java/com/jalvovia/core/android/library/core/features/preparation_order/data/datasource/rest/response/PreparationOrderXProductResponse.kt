/*
 * Describes one product line of a preparation order as it arrives in a REST response, with its
 * quantity, discount, state, waiter, timestamps, nested bundle items and optional course, fire,
 * area and shipping links.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time. Every non-nullable property has no default,
 * so the generated adapter rejects a payload that omits any of those keys or sends null for them.
 * Several keys are renamed, such as "idState" into statePreparationOrder, so renaming a property
 * leaves the JSON contract unchanged.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderXProductResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "idProduct")
    val idProduct: String,
    @Json(name = "idProductType")
    val productType: ProductTypeEnum,
    @Json(name = "idPreparationOrder")
    val idPreparationOrder: String,
    @Json(name = "idPreparationOrderXCourse")
    val idPreparationOrderXCourse: String?,
    @Json(name = "idPreparationOrderXFire")
    val idPreparationOrderXFire: String?,
    @Json(name = "idPreparationArea")
    val idPreparationArea: String?,
    @Json(name = "quantity")
    val quantity: Double,
    @Json(name = "discount")
    val discount: Double,
    @Json(name = "isPercentDiscount")
    val isPercentDiscount: Boolean,
    @Json(name = "onTheHouse")
    val onTheHouse: Boolean,
    @Json(name = "note")
    val note: String,
    @Json(name = "serialNumber")
    val serialNumber: String?,
    @Json(name = "idState")
    val statePreparationOrder: StatePreparationOrderEnum,
    @Json(name = "idWaiter")
    val idWaiter: String,
    @Json(name = "waiterFirstName")
    val waiterFirstName: String,
    @Json(name = "waiterLastName")
    val waiterLastName: String,
    @Json(name = "createdAt")
    val createdAt: Long,
    @Json(name = "updatedAt")
    val updatedAt: Long,
    @Json(name = "bundleItemProducts")
    val bundleItemProducts: List<PreparationOrderXProductXBundleItemProductResponse>,
    @Json(name = "idShippingType")
    val shippingType: ShippingTypeEnum?
)
