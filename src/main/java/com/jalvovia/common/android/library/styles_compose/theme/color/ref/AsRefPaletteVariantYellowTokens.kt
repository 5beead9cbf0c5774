package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteVariantTokens

/**
 * Category colours for the yellow hue: color3 is the strong tone, color2 the middle one and color1 the
 * pale one.
 */
val asRefPaletteVariantYellowTokens =
    AsRefPaletteVariantTokens(
        color3 = Color(0xffc39b22),
        color2 = Color(0xffdbba57),
        color1 = Color(0xffe9d8a5),
    )
