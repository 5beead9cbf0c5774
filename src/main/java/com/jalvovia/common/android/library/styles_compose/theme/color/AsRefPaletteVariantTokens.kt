/*
 * Holds a three-step palette variant as Compose snapshot state, following the same pattern as the
 * twelve-step palette. Each step is observable and can be reassigned only within the module, and
 * copy builds a new instance from the current values plus overrides.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

class AsRefPaletteVariantTokens(
    color3: Color,
    color2: Color,
    color1: Color,
) {
    var color3 by mutableStateOf(color3, structuralEqualityPolicy())
        internal set
    var color2 by mutableStateOf(color2, structuralEqualityPolicy())
        internal set
    var color1 by mutableStateOf(color1, structuralEqualityPolicy())
        internal set

    /**
     * Unchanged steps default to the values read now, and the new instance gets its own state
     * holders.
     */
    fun copy(
        color3: Color = this.color3,
        color2: Color = this.color2,
        color1: Color = this.color1,
    ): AsRefPaletteVariantTokens = AsRefPaletteVariantTokens(
        color3 = color3,
        color2 = color2,
        color1 = color1,
    )

    override fun toString(): String {
        return "ColorScheme(" +
            "color3=$color3" +
            "color2=$color2" +
            "color1=$color1" +
            ")"
    }
}
