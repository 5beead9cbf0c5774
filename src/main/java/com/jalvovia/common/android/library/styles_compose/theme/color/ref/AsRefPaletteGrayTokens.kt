package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker gray tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteGrayTokensInternal")
internal val asRefPaletteGrayTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xfff0f0f0),
        color20 = Color(0xffdbdbdb),
        color30 = Color(0xffbdbdbd),
        color40 = Color(0xffa1a1a1),
        color50 = Color(0xff878787),
        color60 = Color(0xff757575),
        color70 = Color(0xff616161),
        color80 = Color(0xff4c4c4c),
        color90 = Color(0xff383838),
        color95 = Color(0xff242424),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteGrayTokens: AsRefPaletteTokens
    get() = asRefPaletteGrayTokens
