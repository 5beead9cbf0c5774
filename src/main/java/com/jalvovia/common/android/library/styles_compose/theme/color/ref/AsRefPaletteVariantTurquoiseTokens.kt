package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteVariantTokens

/**
 * Category colours for the turquoise hue: color3 is the strong tone, color2 the middle one and color1 the
 * pale one.
 */
val asRefPaletteVariantTurquoiseTokens =
    AsRefPaletteVariantTokens(
        color3 = Color(0xff22c3b6),
        color2 = Color(0xff57dbd0),
        color1 = Color(0xffa5e9e3),
    )
