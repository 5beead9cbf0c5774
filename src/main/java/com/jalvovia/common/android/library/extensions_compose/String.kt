/*
 * Parses a color string into a Compose Color.
 */
package com.jalvovia.common.android.library.extensions_compose

import androidx.compose.ui.graphics.Color

fun String.toColor(): Color = try {
    Color(
        android.graphics.Color.parseColor(
            this.run {
                // A missing leading # is added, so "FF0000" parses the same as "#FF0000".
                if (!startsWith("#"))
                    "#$this"
                else
                    this
            }
        )
    )
} catch (_: Exception) {
    // Any parse failure returns this fixed color instead of throwing.
    Color(
        red = 76,
        green = 205,
        blue = 129
    )
}
