/*
 * Holds a twelve-step tonal palette of colors as Compose snapshot state, so composables that read
 * a step recompose when it changes. Each constructor argument seeds one observable property. Only
 * code in the same module can reassign a step in place; other callers derive a changed palette
 * through copy, which builds a new instance from the current values plus any overrides.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

class AsRefPaletteTokens(
    color100: Color,
    color95: Color,
    color90: Color,
    color80: Color,
    color70: Color,
    color60: Color,
    color50: Color,
    color40: Color,
    color30: Color,
    color20: Color,
    color10: Color,
    color0: Color,
) {
    /**
     * Each step has its own mutableStateOf with structural equality, so assigning a Color equal to
     * the current one does not invalidate readers; the constructor parameter of the same name only
     * supplies the initial value.
     */
    var color100 by mutableStateOf(color100, structuralEqualityPolicy())
        /**
         * The internal setter means other modules can read steps but cannot write them.
         */
        internal set
    var color95 by mutableStateOf(color95, structuralEqualityPolicy())
        internal set
    var color90 by mutableStateOf(color90, structuralEqualityPolicy())
        internal set
    var color80 by mutableStateOf(color80, structuralEqualityPolicy())
        internal set
    var color70 by mutableStateOf(color70, structuralEqualityPolicy())
        internal set
    var color60 by mutableStateOf(color60, structuralEqualityPolicy())
        internal set
    var color50 by mutableStateOf(color50, structuralEqualityPolicy())
        internal set
    var color40 by mutableStateOf(color40, structuralEqualityPolicy())
        internal set
    var color30 by mutableStateOf(color30, structuralEqualityPolicy())
        internal set
    var color20 by mutableStateOf(color20, structuralEqualityPolicy())
        internal set
    var color10 by mutableStateOf(color10, structuralEqualityPolicy())
        internal set
    var color0 by mutableStateOf(color0, structuralEqualityPolicy())
        internal set

    /**
     * The defaults read the current state values at call time. For example, copy(color50 = c)
     * keeps the other eleven steps, and the result gets fresh state holders, so later writes to
     * either instance leave the other unchanged.
     */
    fun copy(
        color100: Color = this.color100,
        color95: Color = this.color95,
        color90: Color = this.color90,
        color80: Color = this.color80,
        color70: Color = this.color70,
        color60: Color = this.color60,
        color50: Color = this.color50,
        color40: Color = this.color40,
        color30: Color = this.color30,
        color20: Color = this.color20,
        color10: Color = this.color10,
        color0: Color = this.color0,
    ): AsRefPaletteTokens = AsRefPaletteTokens(
        color100 = color100,
        color95 = color95,
        color90 = color90,
        color80 = color80,
        color70 = color70,
        color60 = color60,
        color50 = color50,
        color40 = color40,
        color30 = color30,
        color20 = color20,
        color10 = color10,
        color0 = color0,
    )

    override fun toString(): String {
        return "ColorScheme(" +
            "color100=$color100" +
            "color95=$color95" +
            "color90=$color90" +
            "color80=$color80" +
            "color70=$color70" +
            "color60=$color60" +
            "color50=$color50" +
            "color40=$color40" +
            "color30=$color30" +
            "color20=$color20" +
            "color10=$color10" +
            "color0=$color0" +
            ")"
    }
}
