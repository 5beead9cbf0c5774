package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteVariantTokens

/**
 * Category colours for the lime hue: color3 is the strong tone, color2 the middle one and color1 the
 * pale one.
 */
val asRefPaletteVariantLimeTokens =
    AsRefPaletteVariantTokens(
        color3 = Color(0xff8ec322),
        color2 = Color(0xffafdb57),
        color1 = Color(0xffd2e9a5),
    )
