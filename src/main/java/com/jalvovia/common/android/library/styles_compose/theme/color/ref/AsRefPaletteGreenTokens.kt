package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker green tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteGreenTokensInternal")
internal val asRefPaletteGreenTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xffe7f8ed),
        color20 = Color(0xffc8efd5),
        color30 = Color(0xff98e1b1),
        color40 = Color(0xff6dd58f),
        color50 = Color(0xff45c971),
        color60 = Color(0xff35b660),
        color70 = Color(0xff2c964f),
        color80 = Color(0xff22773e),
        color90 = Color(0xff19572e),
        color95 = Color(0xff10371d),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteGreenTokens: AsRefPaletteTokens
    get() = asRefPaletteGreenTokens
