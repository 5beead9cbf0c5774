/*
 * Holds an item's id and name, with exclusion and exchange flags that are false unless set.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class RecipeItemVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val canBeExcluded: Boolean = false,
    val canBeExchangeable: Boolean = false,
    val recipeItemAlternatives: List<RecipeItemVM> = listOf()
)
