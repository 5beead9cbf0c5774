/*
 * Holds one item's id, name and removed flag; a null parent id means no parent item is linked.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class ProductXRecipeItemVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val removed: Boolean = false,
    val idProductXRecipeItemParent: String? = null
)
