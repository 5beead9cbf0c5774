/*
 * Holds one product category as the grid panel shows it, with its nested subcategories; every
 * field has a default, so CategoryProductVM() is an all-empty category.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.model

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM

data class CategoryProductVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val color: Color = Color.Unspecified,
    val photo: String? = null,
    val code: String = String.empty,
    val subCategoriesProduct: List<SubCategoryProductVM> = emptyList()
):GridListPanelVM{
    /**
     * idKey returns id unchanged, so an empty category's key is its empty default id.
     */
    override val idKey: String
        get() = id
}
