package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker orange tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteOrangeTokensInternal")
internal val asRefPaletteOrangeTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xfffdefe2),
        color20 = Color(0xfffbd9bb),
        color30 = Color(0xfff8b981),
        color40 = Color(0xfff69b4c),
        color50 = Color(0xfff3801b),
        color60 = Color(0xffdf6e0c),
        color70 = Color(0xffb85b0a),
        color80 = Color(0xff914808),
        color90 = Color(0xff6b3506),
        color95 = Color(0xff442204),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteOrangeTokens: AsRefPaletteTokens
    get() = asRefPaletteOrangeTokens
