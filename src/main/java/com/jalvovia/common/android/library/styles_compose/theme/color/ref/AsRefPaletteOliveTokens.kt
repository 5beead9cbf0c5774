package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker olive tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteOliveTokensInternal")
internal val asRefPaletteOliveTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xfff5f6ea),
        color20 = Color(0xffe7e9ce),
        color30 = Color(0xffd2d6a4),
        color40 = Color(0xffbfc57d),
        color50 = Color(0xffadb55a),
        color60 = Color(0xff9aa249),
        color70 = Color(0xff80863c),
        color80 = Color(0xff656a2f),
        color90 = Color(0xff4a4d23),
        color95 = Color(0xff2f3116),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteOliveTokens: AsRefPaletteTokens
    get() = asRefPaletteOliveTokens
