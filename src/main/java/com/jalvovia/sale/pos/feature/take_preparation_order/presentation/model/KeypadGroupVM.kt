/*
 * Immutable value holder for a keypad group: an id, a display name and a Compose color.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.empty

data class KeypadGroupVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val color: Color = androidx.compose.ui.graphics.Color.Unspecified
)
