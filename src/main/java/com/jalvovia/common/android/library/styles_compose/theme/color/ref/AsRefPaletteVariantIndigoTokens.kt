package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteVariantTokens

/**
 * Category colours for the indigo hue: color3 is the strong tone, color2 the middle one and color1 the
 * pale one.
 */
val asRefPaletteVariantIndigoTokens =
    AsRefPaletteVariantTokens(
        color3 = Color(0xff2230c3),
        color2 = Color(0xff5762db),
        color1 = Color(0xffa5abe9),
    )
