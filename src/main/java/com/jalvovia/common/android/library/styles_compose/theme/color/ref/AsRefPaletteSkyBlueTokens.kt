package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker sky blue tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteSkyBlueTokensInternal")
internal val asRefPaletteSkyBlueTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xffe3f5fc),
        color20 = Color(0xffbfe7f8),
        color30 = Color(0xff88d2f2),
        color40 = Color(0xff55bfec),
        color50 = Color(0xff27aee7),
        color60 = Color(0xff179bd3),
        color70 = Color(0xff1380ae),
        color80 = Color(0xff0f658a),
        color90 = Color(0xff0b4a65),
        color95 = Color(0xff072f40),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteSkyBlueTokens: AsRefPaletteTokens
    get() = asRefPaletteSkyBlueTokens
