/*
 * Holds a yellow reference palette of twelve opaque ARGB steps, from white at color0 to black at
 * color100, in one internal instance that the public property below hands out.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color.ref

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.AsRefPaletteTokens

/**
 * Both properties would otherwise compile to the same getter name, getAsRefPaletteYellowTokens,
 * and clash on the JVM. Renaming this one avoids that.
 */
@get:JvmName("asRefPaletteYellowTokensInternal")
internal val asRefPaletteYellowTokens =
    AsRefPaletteTokens(
        color0 = Color(0xffffffff),
        color10 = Color(0xfffbebc6),
        color20 = Color(0xfff9db9d),
        color30 = Color(0xfffcb91c),
        color40 = Color(0xffeba600),
        color50 = Color(0xffd79200),
        color60 = Color(0xffca8501),
        color70 = Color(0xffa86300),
        color80 = Color(0xff8c4a00),
        color90 = Color(0xff6f3d00),
        color95 = Color(0xff4f2e00),
        color100 = Color(0xff000000),
    )

/**
 * Returns the one internal instance on every read.
 */
val AsRefPaletteYellowTokens: AsRefPaletteTokens
    get() = asRefPaletteYellowTokens
