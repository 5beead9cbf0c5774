package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * ARI-specific colors used in an ARI Side Sheet.
 *
 * @property containerColor The container color of the side sheet.
 * @property contentColor The content color of the side sheet.
 * @property scrimColor The color of the scrim that is applied to the rest of the screen when the side sheet is visible.
 */
class SideSheetColors(
    private val containerColor: Color,
    private val contentColor: Color,
    private val scrimColor: Color,
) {
    /**
     * Represents the container color for this side sheet.
     */
    @Composable
    internal fun containerColor(): State<Color> = rememberUpdatedState(containerColor)

    /**
     * Represents the content color for this side sheet.
     */
    @Composable
    internal fun contentColor(): State<Color> = rememberUpdatedState(contentColor)

    /**
     * Represents the scrim color for this side sheet.
     */
    @Composable
    internal fun scrimColor(): State<Color> = rememberUpdatedState(scrimColor)

    /**
     * Compares by value. For example, two getColors() results under the same theme are equal even
     * though they are separate instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SideSheetColors) return false
        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (scrimColor != other.scrimColor) return false
        return true
    }

    /**
     * Uses exactly the three fields that equals compares, combined with the usual 31 multiplier.
     * Any new color field must be added to both methods.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + scrimColor.hashCode()
        return result
    }
}
