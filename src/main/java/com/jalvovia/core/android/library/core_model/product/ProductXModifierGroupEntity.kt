/*
 * Describes one modifier group of a product, giving its identifiers, name, whether it is required,
 * how many may be picked, and its modifier entries.
 */
package com.jalvovia.core.android.library.core_model.product

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

/**
 * By default the group is not required, maxToPick is Int.one and the modifier list is empty.
 * Equality compares the nested modifier list element by element.
 */
data class ProductXModifierGroupEntity(
    val idProduct: String = String.empty,
    val idModifierGroup: String = String.empty,
    val name: String = String.empty,
    val required: Boolean = false,
    val maxToPick: Int = Int.one,
    val modifiers: List<ProductXModifierGroupXModifierEntity> = listOf(),
)
