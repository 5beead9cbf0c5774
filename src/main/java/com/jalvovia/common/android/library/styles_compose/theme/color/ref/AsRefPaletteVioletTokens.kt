package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker violet tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteVioletTokensInternal")
internal val asRefPaletteVioletTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xffede7f9),
        color20 = Color(0xffd4c6f1),
        color30 = Color(0xffaf95e4),
        color40 = Color(0xff8e68d9),
        color50 = Color(0xff6f3fcf),
        color60 = Color(0xff5e2fbc),
        color70 = Color(0xff4e279b),
        color80 = Color(0xff3d1f7a),
        color90 = Color(0xff2d165a),
        color95 = Color(0xff1d0e39),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteVioletTokens: AsRefPaletteTokens
    get() = asRefPaletteVioletTokens
