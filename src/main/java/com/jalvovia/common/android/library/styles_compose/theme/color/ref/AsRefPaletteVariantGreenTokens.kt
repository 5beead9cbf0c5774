package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteVariantTokens

/**
 * Category colours for the green hue: color3 is the strong tone, color2 the middle one and color1 the
 * pale one.
 */
val asRefPaletteVariantGreenTokens =
    AsRefPaletteVariantTokens(
        color3 = Color(0xff22c358),
        color2 = Color(0xff57db83),
        color1 = Color(0xffa5e9bc),
    )
