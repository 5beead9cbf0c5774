/*
 * Holds the twenty-four colors of a master item and picks each part's color from two flags. Each
 * part (container, label, leading, trailing, badge container, badge content) has four colors:
 * enabled or disabled, crossed with selected or not. One composable getter per part makes that
 * choice and wraps it in rememberUpdatedState, so composables read it as a State. Equality and
 * hashing cover all twenty-four fields.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * MasterItemDefaults.masterItemColors builds instances. The fields are private, so they are read
 * only by the part getters below and by equals and hashCode.
 */
class MasterItemColors(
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
     * Picks the container color: when enabled, chooses between the selected and plain colors,
     * otherwise uses the disabled pair; for example, enabled = false and selected = true gives
     * disabledContainerSelectedColor.
     */
    @Composable
    internal fun containerColor(
        enabled: Boolean,
        selected: Boolean
    ): State<Color> {
        // rememberUpdatedState keeps one State object across recompositions and writes the new
        // choice into it each time, so readers of that State see the change when enabled or
        // selected flips.
        return rememberUpdatedState(
            newValue = if (enabled) {
                if (selected) containerSelectedColor else containerColor
            } else {
                if (selected) disabledContainerSelectedColor else disabledContainerColor
            }
        )
    }

    /**
     * Same four-way choice for the label: enabled = true with selected = false yields labelColor.
     */
    @Composable
    internal fun labelColor(
        enabled: Boolean,
        selected: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            newValue = if (enabled) {
                if (selected) labelSelectedColor else labelColor
            } else {
                if (selected) disabledLabelSelectedColor else disabledLabelColor
            }
        )
    }

    /**
     * Leading color follows the same rule; enabled and selected both true give
     * leadingSelectedColor.
     */
    @Composable
    internal fun leadingColor(
        enabled: Boolean,
        selected: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            newValue = if (enabled) {
                if (selected) leadingSelectedColor else leadingColor
            } else {
                if (selected) disabledLeadingSelectedColor else disabledLeadingColor
            }
        )
    }

    /**
     * Trailing color is chosen the same way; disabled and unselected falls to
     * disabledTrailingColor.
     */
    @Composable
    internal fun trailingColor(
        enabled: Boolean,
        selected: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            newValue = if (enabled) {
                if (selected) trailingSelectedColor else trailingColor
            } else {
                if (selected) disabledTrailingSelectedColor else disabledTrailingColor
            }
        )
    }

    /**
     * Badge background, chosen by enabled first and then by selected, like the other parts.
     */
    @Composable
    internal fun badgeContainerColor(
        enabled: Boolean,
        selected: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            newValue = if (enabled) {
                if (selected) badgeContainerSelectedColor else badgeContainerColor
            } else {
                if (selected) disabledBadgeContainerSelectedColor else disabledBadgeContainerColor
            }
        )
    }

    /**
     * Color for content on the badge: the disabled pair is used whenever enabled is false, and
     * selected then chooses within it.
     */
    @Composable
    internal fun badgeContentColor(
        enabled: Boolean,
        selected: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            newValue = if (enabled) {
                if (selected) badgeContentSelectedColor else badgeContentColor
            } else {
                if (selected) disabledBadgeContentSelectedColor else disabledBadgeContentColor
            }
        )
    }

    /**
     * Two instances are equal only when all twenty-four colors match pairwise, so separately built
     * instances with the same colors compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and objects of any other type are never equal to this one.
        if (other == null || other !is MasterItemColors) return false

        // Each check returns false at the first differing color; the order of checks only affects
        // how soon a mismatch is found.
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
     * Hashes the same twenty-four fields that equals compares, so equal instances always hash
     * alike; a field added to one of the two methods must be added to the other.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with Int
        // overflow wrapping silently. With just two fields a and b, the result would be 31 *
        // a.hashCode() + b.hashCode(), so the field order affects the hash.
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
