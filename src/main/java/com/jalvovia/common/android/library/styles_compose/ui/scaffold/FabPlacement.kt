package com.jalvovia.common.android.library.styles_compose.ui.scaffold

import androidx.compose.runtime.Immutable

/**
 * Where the scaffold placed the floating action button, in pixels: its left edge, width and
 * height. The footer reads it through LocalFabPlacement.
 */
@Immutable
class FabPlacement(
    val left: Int,
    val width: Int,
    val height: Int
)
