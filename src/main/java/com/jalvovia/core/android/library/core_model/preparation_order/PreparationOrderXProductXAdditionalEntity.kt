/*
 * Models one additional item attached to a product line of a preparation order as an immutable
 * data class. Every property has a default, so an instance can be built with no arguments.
 * Quantity starts at Double.one, state at Pending and shipping at InPlace.
 */
package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.ProductXAdditionalEntity

/**
 * The three id strings tie the additional to itself, its order and its order product line. The
 * course link, the fire link and the preparation area may be absent, so they default to null.
 * Because every property is a val, a changed value needs copy().
 */
data class PreparationOrderXProductXAdditionalEntity(
    val id: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val idPreparationOrderXProduct: String = String.empty,
    val idPreparationOrderXCourse: String? = null,
    val idPreparationOrderXFire: String? = null,
    val quantity: Double = Double.one,
    val statePreparationOrder: StatePreparationOrderEnum = StatePreparationOrderEnum.Pending,
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val additional: ProductXAdditionalEntity = ProductXAdditionalEntity(),
    val preparationArea: PreparationAreaEntity? = null
)
