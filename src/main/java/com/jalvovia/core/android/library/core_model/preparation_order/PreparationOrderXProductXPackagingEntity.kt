/*
 * Holds one packaging item attached to a product line of a preparation order. It carries the order
 * and product-line ids, optional course and fire ids, a quantity, a preparation state, a shipping
 * type, an optional preparation area and the packaging itself.
 */
package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.ProductXPackagingEntity

/**
 * A no-argument instance has quantity Double.one, state Pending and shipping InPlace. All fields
 * are val, so a change such as a new state is made through copy.
 */
data class PreparationOrderXProductXPackagingEntity(
    val id : String = String.empty,
    val idPreparationOrder : String = String.empty,
    val idPreparationOrderXProduct : String = String.empty,
    val idPreparationOrderXCourse : String? = null,
    val idPreparationOrderXFire : String? = null,
    val quantity : Double = Double.one,
    val statePreparationOrder : StatePreparationOrderEnum = StatePreparationOrderEnum.Pending,
    val shippingType : ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val preparationArea : PreparationAreaEntity? = null,
    val packaging : ProductXPackagingEntity = ProductXPackagingEntity()
)
