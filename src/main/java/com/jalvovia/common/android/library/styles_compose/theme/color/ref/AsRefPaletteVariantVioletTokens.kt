package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteVariantTokens

/**
 * Category colours for the violet hue: color3 is the strong tone, color2 the middle one and color1 the
 * pale one.
 */
val asRefPaletteVariantVioletTokens =
    AsRefPaletteVariantTokens(
        color3 = Color(0xff5822c3),
        color2 = Color(0xff8357db),
        color1 = Color(0xffbca5e9),
    )
