/*
 * The warning colours are getters that read the yellow palette tokens on each access, so token
 * changes reach them without editing this object.
 */
package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteYellowTokens

/**
 * Fixed warning colours, taken from the yellow palette: a pale background and a dark foreground.
 */
object AriColor {
    val WarnLight100: Color get() = AsRefPaletteYellowTokens.color10
    val WarnRegular600: Color get() = AsRefPaletteYellowTokens.color80
}
