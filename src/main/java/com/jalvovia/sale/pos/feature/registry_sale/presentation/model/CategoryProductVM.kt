/*
 * Holds a product category's name and a Compose Color, which defaults to Color.Unspecified.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.empty

data class CategoryProductVM(
    val name: String = String.empty,
    val color: Color = Color.Unspecified
)
