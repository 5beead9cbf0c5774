/*
 * Holds one modifier chosen for a product line of a preparation order. It links the order and its
 * product line by string ids, with an optional course id, an optional fire id and an optional
 * preparation area.
 */
package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.ProductXModifierGroupXModifierEntity

/**
 * Every field has a default, so a bare constructor call works. The ids start as String.empty, the
 * course, fire and area start as null, and modifier starts as a new default
 * ProductXModifierGroupXModifierEntity.
 */
data class PreparationOrderXProductXModifierEntity(
    val id : String = String.empty,
    val idPreparationOrder : String = String.empty,
    val idPreparationOrderXProduct : String = String.empty,
    val idPreparationOrderXCourse : String? = null,
    val idPreparationOrderXFire : String? = null,
    val modifier : ProductXModifierGroupXModifierEntity = ProductXModifierGroupXModifierEntity(),
    val preparationArea : PreparationAreaEntity? = null,
)
