package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteVariantTokens

/**
 * Category colours for the orange hue: color3 is the strong tone, color2 the middle one and color1 the
 * pale one.
 */
val asRefPaletteVariantOrangeTokens =
    AsRefPaletteVariantTokens(
        color3 = Color(0xffc36d22),
        color2 = Color(0xffdb9557),
        color1 = Color(0xffe9c5a5),
    )
