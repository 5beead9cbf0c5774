/*
 * Holds one subcategory for the grid panel; every field has a default, so a missing subcategory
 * still yields a value.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM

data class SubCategoryProductVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val code: String = String.empty
):GridListPanelVM{
    /**
     * idKey forwards id unchanged.
     */
    override val idKey: String
        get() = id
}
