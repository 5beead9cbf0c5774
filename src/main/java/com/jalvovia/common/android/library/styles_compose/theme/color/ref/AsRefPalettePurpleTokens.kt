package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * ARGB values, all fully opaque; steps run from white at color0 through darker purple tones to black
 * at color100, like the yellow palette.
 */
@get:JvmName("asRefPalettePurpleTokensInternal")
internal val asRefPalettePurpleTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xfff1e7f8),
        color20 = Color(0xffdfc8ef),
        color30 = Color(0xffc398e1),
        color40 = Color(0xffa96dd5),
        color50 = Color(0xff9245c9),
        color60 = Color(0xff8035b6),
        color70 = Color(0xff6a2c96),
        color80 = Color(0xff542277),
        color90 = Color(0xff3d1957),
        color95 = Color(0xff271037),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPalettePurpleTokens: AsRefPaletteTokens
    get() = asRefPalettePurpleTokens
