/*
 * Models one bundle item product inside a product line of a preparation order as an immutable data
 * class. Unlike the additional entity, callers must pass the ids, inclusion flag, note, pick
 * count, state and both timestamps. Only shipping type, preparation area and bundle item product
 * have defaults.
 */
package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity

import java.util.Date

/**
 * The course and fire ids are nullable but have no default, so every construction must pass them,
 * even when the value is null.
 */
data class PreparationOrderXProductXBundleItemProductEntity(
    val idPreparationOrderXProduct: String,
    val idPreparationOrder: String,
    val idPreparationOrderXCourse: String?,
    val idPreparationOrderXFire: String?,
    val included: Boolean,
    val note: String,
    val pickTimes: Int,
    val statePreparationOrder: StatePreparationOrderEnum,
    val createdAt: Date,
    val updatedAt: Date,
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val preparationArea: PreparationAreaEntity? = null,
    val bundleItemProduct: BundleItemProductEntity = BundleItemProductEntity()
)
