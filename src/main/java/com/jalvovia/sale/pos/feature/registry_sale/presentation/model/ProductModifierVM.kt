/*
 * Holds one modifier's name and whether it is selected; both default to empty and unselected.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class ProductModifierVM(
    val name: String = String.empty,
    val selected: Boolean = false,
)
