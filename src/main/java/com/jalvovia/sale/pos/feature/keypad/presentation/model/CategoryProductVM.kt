/*
 * Holds a name and color whose defaults, String.empty and Color.Unspecified, allow construction
 * without arguments.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.empty

data class CategoryProductVM(
    val name: String = String.empty,
    val color: Color = Color.Unspecified,
)
