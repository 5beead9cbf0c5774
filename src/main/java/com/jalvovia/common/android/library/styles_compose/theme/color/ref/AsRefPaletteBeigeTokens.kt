package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker beige tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteBeigeTokensInternal")
internal val asRefPaletteBeigeTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xfff6f1ea),
        color20 = Color(0xffe9dece),
        color30 = Color(0xffd6c1a4),
        color40 = Color(0xffc5a77d),
        color50 = Color(0xffb58f5a),
        color60 = Color(0xffa27d49),
        color70 = Color(0xff86673c),
        color80 = Color(0xff6a512f),
        color90 = Color(0xff4d3c23),
        color95 = Color(0xff312616),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteBeigeTokens: AsRefPaletteTokens
    get() = asRefPaletteBeigeTokens
