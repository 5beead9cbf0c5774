package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker magenta tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteMagentaTokensInternal")
internal val asRefPaletteMagentaTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xfffae6f3),
        color20 = Color(0xfff3c4e3),
        color30 = Color(0xffe892cb),
        color40 = Color(0xffde63b5),
        color50 = Color(0xffd539a1),
        color60 = Color(0xffc2298f),
        color70 = Color(0xffa02276),
        color80 = Color(0xff7e1b5d),
        color90 = Color(0xff5d1444),
        color95 = Color(0xff3b0c2b),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteMagentaTokens: AsRefPaletteTokens
    get() = asRefPaletteMagentaTokens
