package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker red tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteRedTokensInternal")
internal val asRefPaletteRedTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xfffbe5e4),
        color20 = Color(0xfff6c2c1),
        color30 = Color(0xffee8e8b),
        color40 = Color(0xffe75f5a),
        color50 = Color(0xffe1332d),
        color60 = Color(0xffcd231d),
        color70 = Color(0xffaa1d18),
        color80 = Color(0xff861713),
        color90 = Color(0xff62110e),
        color95 = Color(0xff3e0b09),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteRedTokens: AsRefPaletteTokens
    get() = asRefPaletteRedTokens
