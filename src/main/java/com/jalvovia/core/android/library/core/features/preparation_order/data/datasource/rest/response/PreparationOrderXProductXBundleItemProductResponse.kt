/*
 * Holds one item of a bundle inside a prepared product, as received under the "bundleItemProducts"
 * key. Moshi builds this class's adapter from its constructor parameters. Non-null parameters must
 * be present and non-null in the JSON, while nullable ones accept null or absence.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several JSON keys differ from the property names: "isIncluded" maps to included,
 * "isSumOfProducts" to sumOfProducts, "idProductType" to productType, "idState" to
 * statePreparationOrder, and "idShippingType" to shippingType. pickTimes is an optional Int, so a
 * missing value stays null rather than zero.
 */
@JsonClass(generateAdapter = true)
class PreparationOrderXProductXBundleItemProductResponse(
    @Json(name = "idPreparationOrderXProduct")
    val idPreparationOrderXProduct: String,

    @Json(name = "idPreparationOrder")
    val idPreparationOrder: String,

    @Json(name = "idPreparationOrderXCourse")
    val idPreparationOrderXCourse: String?,

    @Json(name = "idPreparationOrderXFire")
    val idPreparationOrderXFire: String?,

    @Json(name = "idBundleItem")
    val idBundleItem: String,

    @Json(name = "idProduct")
    val idProduct: String,

    @Json(name = "idProductType")
    val productType: ProductTypeEnum,

    @Json(name = "idPreparationArea")
    val idPreparationArea: String?,

    @Json(name = "isIncluded")
    val included: Boolean,

    @Json(name = "isSumOfProducts")
    val sumOfProducts: Boolean,

    @Json(name = "quantity")
    val quantity: Double,

    @Json(name = "note")
    val note: String,

    @Json(name = "idState")
    val statePreparationOrder: StatePreparationOrderEnum,

    @Json(name = "createdAt")
    val createdAt: Long,

    @Json(name = "updatedAt")
    val updatedAt: Long,

    @Json(name = "idShippingType")
    val shippingType: ShippingTypeEnum?,

    @Json(name = "pickTimes")
    val pickTimes: Int?
)
