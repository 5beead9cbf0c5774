package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker steel tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteSteelTokensInternal")
internal val asRefPaletteSteelTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xffedf0f3),
        color20 = Color(0xffd4dbe2),
        color30 = Color(0xffafbdca),
        color40 = Color(0xff8ea1b4),
        color50 = Color(0xff6f879f),
        color60 = Color(0xff5e758d),
        color70 = Color(0xff4e6174),
        color80 = Color(0xff3d4c5c),
        color90 = Color(0xff2d3843),
        color95 = Color(0xff1d242b),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteSteelTokens: AsRefPaletteTokens
    get() = asRefPaletteSteelTokens
