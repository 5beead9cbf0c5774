package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker indigo tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteIndigoTokensInternal")
internal val asRefPaletteIndigoTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xffe7e9f8),
        color20 = Color(0xffc8cbef),
        color30 = Color(0xff989ee1),
        color40 = Color(0xff6d75d5),
        color50 = Color(0xff4550c9),
        color60 = Color(0xff3540b6),
        color70 = Color(0xff2c3496),
        color80 = Color(0xff222977),
        color90 = Color(0xff191e57),
        color95 = Color(0xff101337),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteIndigoTokens: AsRefPaletteTokens
    get() = asRefPaletteIndigoTokens
