package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker lime tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteLimeTokensInternal")
internal val asRefPaletteLimeTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xfff3fae6),
        color20 = Color(0xffe3f3c4),
        color30 = Color(0xffcbe892),
        color40 = Color(0xffb5de63),
        color50 = Color(0xffa1d539),
        color60 = Color(0xff8fc229),
        color70 = Color(0xff76a022),
        color80 = Color(0xff5d7e1b),
        color90 = Color(0xff445d14),
        color95 = Color(0xff2b3b0c),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteLimeTokens: AsRefPaletteTokens
    get() = asRefPaletteLimeTokens
