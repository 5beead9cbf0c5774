/*
 * Holds the 24 colors an option item can draw with and picks one for each part from two flags. Six
 * visual parts (container, label, leading, trailing, badge container and badge content) each have
 * four variants, enabled or disabled crossed with selected or not, and every accessor resolves its
 * part the same way. The accessors must run inside composition because each wraps its pick in
 * remembered state. Value equality over all 24 colors makes two instances built from the same
 * arguments count as equal.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
class OptionItemColors(
    private val containerColor: Color,
    private val disabledContainerColor: Color,
    private val containerSelectedColor: Color,
    private val disabledContainerSelectedColor: Color,
    private val labelColor: Color,
    private val disabledLabelColor: Color,
    private val labelSelectedColor: Color,
    private val disabledLabelSelectedColor: Color,
    private val leadingColor: Color,
    private val disabledLeadingColor: Color,
    private val leadingSelectedColor: Color,
    private val disabledLeadingSelectedColor: Color,
    private val trailingColor: Color,
    private val disabledTrailingColor: Color,
    private val trailingSelectedColor: Color,
    private val disabledTrailingSelectedColor: Color,
    private val badgeContainerColor: Color,
    private val disabledBadgeContainerColor: Color,
    private val badgeContainerSelectedColor: Color,
    private val disabledBadgeContainerSelectedColor: Color,
    private val badgeContentColor: Color,
    private val disabledBadgeContentColor: Color,
    private val badgeContentSelectedColor: Color,
    private val disabledBadgeContentSelectedColor: Color,
) {
    /**
     * Enabled is tested before selected, so enabled=false with selected=true yields
     * disabledContainerSelectedColor, and enabled=true with selected=false yields containerColor.
     * rememberUpdatedState keeps one State per call site and writes the newly chosen color into it
     * on each recomposition, so readers of its value see the colors for the latest flags.
     */
    @Composable
    internal fun containerColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (enabled) if (selected) containerSelectedColor else containerColor else if (selected) disabledContainerSelectedColor else disabledContainerColor
        )
    }

    /**
     * This is the same four-way pick as containerColor, applied to the label colors; for example,
     * a disabled, unselected item gets disabledLabelColor.
     */
    @Composable
    internal fun labelColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (enabled) if (selected) labelSelectedColor else labelColor else if (selected) disabledLabelSelectedColor else disabledLabelColor
        )
    }

    /**
     * This uses the same pick for the leading element; an enabled, selected item gets
     * leadingSelectedColor.
     */
    @Composable
    internal fun leadingColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (enabled) if (selected) leadingSelectedColor else leadingColor else if (selected) disabledLeadingSelectedColor else disabledLeadingColor
        )
    }

    /**
     * This uses the same pick for the trailing element, with the same order of tests and the same
     * remembered State per call site.
     */
    @Composable
    internal fun trailingColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (enabled) if (selected) trailingSelectedColor else trailingColor else if (selected) disabledTrailingSelectedColor else disabledTrailingColor
        )
    }

    /**
     * This uses the same pick for the badge background; a disabled, selected item gets
     * disabledBadgeContainerSelectedColor.
     */
    @Composable
    internal fun badgeContainerColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (enabled) if (selected) badgeContainerSelectedColor else badgeContainerColor else if (selected) disabledBadgeContainerSelectedColor else disabledBadgeContainerColor
        )
    }

    /**
     * This uses the same pick for text or icons drawn on the badge.
     */
    @Composable
    internal fun badgeContentColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (enabled) if (selected) badgeContentSelectedColor else badgeContentColor else if (selected) disabledBadgeContentSelectedColor else disabledBadgeContentColor
        )
    }

    /**
     * Reference identity returns early. Otherwise all 24 colors are compared in turn, and the
     * first mismatch returns false. Two separately built instances with identical arguments are
     * therefore equal, which lets Compose treat a freshly built but unchanged color set as the
     * same input.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OptionItemColors) return false

        if (containerColor != other.containerColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (containerSelectedColor != other.containerSelectedColor) return false
        if (disabledContainerSelectedColor != other.disabledContainerSelectedColor) return false

        if (labelColor != other.labelColor) return false
        if (disabledLabelColor != other.disabledLabelColor) return false
        if (labelSelectedColor != other.labelSelectedColor) return false
        if (disabledLabelSelectedColor != other.disabledLabelSelectedColor) return false

        if (leadingColor != other.leadingColor) return false
        if (disabledLeadingColor != other.disabledLeadingColor) return false
        if (leadingSelectedColor != other.leadingSelectedColor) return false
        if (disabledLeadingSelectedColor != other.disabledLeadingSelectedColor) return false

        if (trailingColor != other.trailingColor) return false
        if (disabledTrailingColor != other.disabledTrailingColor) return false
        if (trailingSelectedColor != other.trailingSelectedColor) return false
        if (disabledTrailingSelectedColor != other.disabledTrailingSelectedColor) return false

        if (badgeContainerColor != other.badgeContainerColor) return false
        if (disabledBadgeContainerColor != other.disabledBadgeContainerColor) return false
        if (badgeContainerSelectedColor != other.badgeContainerSelectedColor) return false
        if (disabledBadgeContainerSelectedColor != other.disabledBadgeContainerSelectedColor) return false

        if (badgeContentColor != other.badgeContentColor) return false
        if (disabledBadgeContentColor != other.disabledBadgeContentColor) return false
        if (badgeContentSelectedColor != other.badgeContentSelectedColor) return false
        if (disabledBadgeContentSelectedColor != other.disabledBadgeContentSelectedColor) return false

        return true
    }

    /**
     * The same 24 colors are folded in the same order as in equals, using the multiply-by-31
     * scheme, so equal instances always produce equal hashes. Int multiplication wraps silently on
     * overflow, so large intermediate results are expected and harmless.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + containerSelectedColor.hashCode()
        result = 31 * result + disabledContainerSelectedColor.hashCode()

        result = 31 * result + labelColor.hashCode()
        result = 31 * result + disabledLabelColor.hashCode()
        result = 31 * result + labelSelectedColor.hashCode()
        result = 31 * result + disabledLabelSelectedColor.hashCode()

        result = 31 * result + leadingColor.hashCode()
        result = 31 * result + disabledLeadingColor.hashCode()
        result = 31 * result + leadingSelectedColor.hashCode()
        result = 31 * result + disabledLeadingSelectedColor.hashCode()

        result = 31 * result + trailingColor.hashCode()
        result = 31 * result + disabledTrailingColor.hashCode()
        result = 31 * result + trailingSelectedColor.hashCode()
        result = 31 * result + disabledTrailingSelectedColor.hashCode()

        result = 31 * result + badgeContainerColor.hashCode()
        result = 31 * result + disabledBadgeContainerColor.hashCode()
        result = 31 * result + badgeContainerSelectedColor.hashCode()
        result = 31 * result + disabledBadgeContainerSelectedColor.hashCode()

        result = 31 * result + badgeContentColor.hashCode()
        result = 31 * result + disabledBadgeContentColor.hashCode()
        result = 31 * result + badgeContentSelectedColor.hashCode()
        result = 31 * result + disabledBadgeContentSelectedColor.hashCode()

        return result
    }
}
