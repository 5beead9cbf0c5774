/*
 * Models one recipe item of a product inside a preparation order as an immutable data class,
 * linking it by string ids to the order and its product line and carrying its state, shipping type
 * and preparation area.
 */
package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.ProductXRecipeItemEntity

/**
 * Every parameter has a default, so an instance can be built with no arguments; the course id,
 * fire id and preparation area stay null unless given, and changed starts false.
 */
data class PreparationOrderXProductXRecipeItemEntity(
    val id : String = String.empty,
    val idPreparationOrder : String = String.empty,
    val idPreparationOrderXProduct : String = String.empty,
    val idPreparationOrderXCourse: String? = null,
    val idPreparationOrderXFire: String? = null,
    val statePreparationOrder: StatePreparationOrderEnum = StatePreparationOrderEnum.Pending,
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val productXRecipeItem : ProductXRecipeItemEntity = ProductXRecipeItemEntity(),
    val preparationArea: PreparationAreaEntity? = null,
    val changed : Boolean  = false
)
