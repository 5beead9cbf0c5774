package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker blue tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteBlueTokensInternal")
internal val asRefPaletteBlueTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xffe4eefb),
        color20 = Color(0xffc1d7f6),
        color30 = Color(0xff8bb4ee),
        color40 = Color(0xff5a95e7),
        color50 = Color(0xff2d78e1),
        color60 = Color(0xff1d67cd),
        color70 = Color(0xff1855aa),
        color80 = Color(0xff134386),
        color90 = Color(0xff0e3162),
        color95 = Color(0xff091f3e),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteBlueTokens: AsRefPaletteTokens
    get() = asRefPaletteBlueTokens
