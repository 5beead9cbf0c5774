/*
 * Defines a fixed, ordered list of thirty category colors taken from ten hue palettes, and exposes
 * the same list under a second, lower-case getter. The list is built by repeating one hue order
 * (violet, indigo, blue, sky blue, turquoise, green, lime, yellow, orange, red) three times: first
 * with each palette's color3, then color2, then color1. Callers that pick colors by position
 * therefore see every hue once before any hue repeats at another shade.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color

import androidx.compose.ui.graphics.Color

import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantBlueTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantGreenTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantIndigoTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantLimeTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantOrangeTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantRedTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantSkyBlueTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantTurquoiseTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantVioletTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVariantYellowTokens

/**
 * Position maps as index = shadeBlock * 10 + hueIndex, where block 0 is color3, block 1 is color2
 * and block 2 is color1. For example, index 12 is blue color2 and index 29 is red color1.
 * Reordering any one block shifts every later index, so it breaks callers that look colors up by
 * position. listOf returns a read-only List, and it is built once when this top-level property is
 * initialized.
 */
val AriColorCategoryProduct: List<Color> = listOf(
    asRefPaletteVariantVioletTokens.color3,
    asRefPaletteVariantIndigoTokens.color3,
    asRefPaletteVariantBlueTokens.color3,
    asRefPaletteVariantSkyBlueTokens.color3,
    asRefPaletteVariantTurquoiseTokens.color3,
    asRefPaletteVariantGreenTokens.color3,
    asRefPaletteVariantLimeTokens.color3,
    asRefPaletteVariantYellowTokens.color3,
    asRefPaletteVariantOrangeTokens.color3,
    asRefPaletteVariantRedTokens.color3,
    asRefPaletteVariantVioletTokens.color2,
    asRefPaletteVariantIndigoTokens.color2,
    asRefPaletteVariantBlueTokens.color2,
    asRefPaletteVariantSkyBlueTokens.color2,
    asRefPaletteVariantTurquoiseTokens.color2,
    asRefPaletteVariantGreenTokens.color2,
    asRefPaletteVariantLimeTokens.color2,
    asRefPaletteVariantYellowTokens.color2,
    asRefPaletteVariantOrangeTokens.color2,
    asRefPaletteVariantRedTokens.color2,
    asRefPaletteVariantVioletTokens.color1,
    asRefPaletteVariantIndigoTokens.color1,
    asRefPaletteVariantBlueTokens.color1,
    asRefPaletteVariantSkyBlueTokens.color1,
    asRefPaletteVariantTurquoiseTokens.color1,
    asRefPaletteVariantGreenTokens.color1,
    asRefPaletteVariantLimeTokens.color1,
    asRefPaletteVariantYellowTokens.color1,
    asRefPaletteVariantOrangeTokens.color1,
    asRefPaletteVariantRedTokens.color1,
)

/**
 * Lower-case name under which LocalAriColorCategoryProductScheme reads the list.
 */
@get:JvmName("getAriColorCategoryProductAlias")
val ariColorCategoryProduct: List<Color> get() = AriColorCategoryProduct
