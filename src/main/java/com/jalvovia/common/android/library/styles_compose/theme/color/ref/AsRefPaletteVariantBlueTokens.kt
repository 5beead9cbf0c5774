package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteVariantTokens

/**
 * Category colours for the blue hue: color3 is the strong tone, color2 the middle one and color1 the
 * pale one.
 */
val asRefPaletteVariantBlueTokens =
    AsRefPaletteVariantTokens(
        color3 = Color(0xff2265c3),
        color2 = Color(0xff578edb),
        color1 = Color(0xffa5c1e9),
    )
