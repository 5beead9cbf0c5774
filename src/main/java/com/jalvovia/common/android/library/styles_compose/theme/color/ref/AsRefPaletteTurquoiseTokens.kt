package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker turquoise tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPaletteTurquoiseTokensInternal")
internal val asRefPaletteTurquoiseTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xffe6faf8),
        color20 = Color(0xffc4f3ef),
        color30 = Color(0xff92e8e1),
        color40 = Color(0xff63ded4),
        color50 = Color(0xff39d5c8),
        color60 = Color(0xff29c2b5),
        color70 = Color(0xff22a095),
        color80 = Color(0xff1b7e76),
        color90 = Color(0xff145d56),
        color95 = Color(0xff0c3b37),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteTurquoiseTokens: AsRefPaletteTokens
    get() = asRefPaletteTurquoiseTokens
