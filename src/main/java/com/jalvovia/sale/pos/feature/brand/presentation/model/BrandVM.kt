/*
 * Holds a brand's id and name for grid list panels, and both default to empty for a blank
 * placeholder.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM

data class BrandVM(
    val id: String = String.empty,
    val name: String = String.empty,
) : GridListPanelVM {
    override val idKey: String
        get() = id
}
