package com.jalvovia.common.android.library.styles_compose.theme.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Named symbol sizes, as built in SymbolSize.kt from the sys tokens.
 */
@Immutable
class AriSymbolSize(
    val extraSmall: Dp,
    val small: Dp,
    val standard: Dp,
    val medium: Dp,
    val large: Dp,
    val extraLarge: Dp,
)
