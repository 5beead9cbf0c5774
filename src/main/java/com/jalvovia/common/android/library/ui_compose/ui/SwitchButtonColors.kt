/*
 * Holds the twenty colors a switch button can use. Each of its thumb, track, border, text and icon
 * gets four colors, one for each pairing of enabled and checked. Each part has a composable getter
 * that picks the color for the current enabled and checked flags and returns it as Compose State.
 * equals and hashCode cover every one of the twenty fields, so two instances built from the same
 * colors count as equal. The constructor is internal, so code outside the module gets instances
 * through SwitchButtonDefaults.colors.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors of the various elements of a switch.
 */
class SwitchButtonColors internal constructor(
    internal val checkedThumbColor: Color,
    internal val uncheckedThumbColor: Color,
    internal val disabledCheckedThumbColor: Color,
    internal val disabledUncheckedThumbColor: Color,
    internal val checkedTrackColor: Color,
    internal val uncheckedTrackColor: Color,
    internal val disabledCheckedTrackColor: Color,
    internal val disabledUncheckedTrackColor: Color,
    internal val checkedIconColor: Color,
    internal val uncheckedIconColor: Color,
    internal val disabledCheckedIconColor: Color,
    internal val disabledUncheckedIconColor: Color,
    internal val checkedBorderColor: Color,
    internal val uncheckedBorderColor: Color,
    internal val disabledCheckedBorderColor: Color,
    internal val disabledUncheckedBorderColor: Color,
    internal val checkedTextColor: Color,
    internal val uncheckedTextColor: Color,
    internal val disabledCheckedTextColor: Color,
    internal val disabledUncheckedTextColor: Color
) {
    /**
     * Picks the thumb color by testing enabled first and then checked; for example, enabled =
     * false and checked = true yields disabledCheckedThumbColor. The pick is wrapped in
     * rememberUpdatedState, which keeps one State object across recompositions and writes the
     * newly picked color into it each time. Readers holding that State therefore see flag changes
     * without the State being recreated.
     */
    @Composable
    internal fun thumbColor(
        enabled: Boolean,
        checked: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            if (enabled) {
                if (checked) checkedThumbColor else uncheckedThumbColor
            } else {
                if (checked) disabledCheckedThumbColor else disabledUncheckedThumbColor
            }
        )
    }

    /**
     * Makes the same enabled-then-checked choice as thumbColor over the four track colors; enabled
     * = true and checked = false gives uncheckedTrackColor.
     */
    @Composable
    internal fun trackColor(
        enabled: Boolean,
        checked: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            if (enabled) {
                if (checked) checkedTrackColor else uncheckedTrackColor
            } else {
                if (checked) disabledCheckedTrackColor else disabledUncheckedTrackColor
            }
        )
    }

    /**
     * Makes the same choice over the four border colors, and the returned State follows the flags
     * as they change between recompositions.
     */
    @Composable
    internal fun borderColor(
        enabled: Boolean,
        checked: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            if (enabled) {
                if (checked) checkedBorderColor else uncheckedBorderColor
            } else {
                if (checked) disabledCheckedBorderColor else disabledUncheckedBorderColor
            }
        )
    }

    /**
     * Makes the same choice over the four text colors; a disabled, unchecked switch gets
     * disabledUncheckedTextColor whatever the enabled colors are.
     */
    @Composable
    internal fun textColor(
        enabled: Boolean,
        checked: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            if (enabled) {
                if (checked) checkedTextColor else uncheckedTextColor
            } else {
                if (checked) disabledCheckedTextColor else disabledUncheckedTextColor
            }
        )
    }

    /**
     * Makes the same choice over the four icon colors; an enabled, checked switch gets
     * checkedIconColor.
     */
    @Composable
    internal fun iconColor(
        enabled: Boolean,
        checked: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            if (enabled) {
                if (checked) checkedIconColor else uncheckedIconColor
            } else {
                if (checked) disabledCheckedIconColor else disabledUncheckedIconColor
            }
        )
    }

    /**
     * Compares by value across all twenty colors, checking them field by field. A reference match
     * returns early, and any object that is not a SwitchButtonColors is unequal, null included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SwitchButtonColors) return false

        if (checkedThumbColor != other.checkedThumbColor) return false
        if (uncheckedThumbColor != other.uncheckedThumbColor) return false
        if (disabledCheckedThumbColor != other.disabledCheckedThumbColor) return false
        if (disabledUncheckedThumbColor != other.disabledUncheckedThumbColor) return false
        if (checkedTrackColor != other.checkedTrackColor) return false
        if (uncheckedTrackColor != other.uncheckedTrackColor) return false
        if (disabledCheckedTrackColor != other.disabledCheckedTrackColor) return false
        if (disabledUncheckedTrackColor != other.disabledUncheckedTrackColor) return false
        if (checkedBorderColor != other.checkedBorderColor) return false
        if (uncheckedBorderColor != other.uncheckedBorderColor) return false
        if (disabledCheckedBorderColor != other.disabledCheckedBorderColor) return false
        if (disabledUncheckedBorderColor != other.disabledUncheckedBorderColor) return false
        if (checkedTextColor != other.checkedTextColor) return false
        if (uncheckedTextColor != other.uncheckedTextColor) return false
        if (disabledCheckedTextColor != other.disabledCheckedTextColor) return false
        if (disabledUncheckedTextColor != other.disabledUncheckedTextColor) return false
        if (checkedIconColor != other.checkedIconColor) return false
        if (uncheckedIconColor != other.uncheckedIconColor) return false
        if (disabledCheckedIconColor != other.disabledCheckedIconColor) return false
        if (disabledUncheckedIconColor != other.disabledUncheckedIconColor) return false

        return true
    }

    /**
     * Folds the hashes of all twenty fields using the usual multiply-by-31 accumulator, so equal
     * instances always hash alike, as equals requires. The field order differs from the
     * constructor's, which is harmless as long as it stays fixed. Int overflow wraps silently,
     * which is fine for a hash. For example, if the first two fields hash to 2 and 3, result is 31
     * * 2 + 3 = 65 after the second step.
     */
    override fun hashCode(): Int {
        var result = checkedThumbColor.hashCode()
        result = 31 * result + uncheckedThumbColor.hashCode()
        result = 31 * result + disabledCheckedThumbColor.hashCode()
        result = 31 * result + disabledUncheckedThumbColor.hashCode()
        result = 31 * result + checkedTrackColor.hashCode()
        result = 31 * result + uncheckedTrackColor.hashCode()
        result = 31 * result + disabledCheckedTrackColor.hashCode()
        result = 31 * result + disabledUncheckedTrackColor.hashCode()
        result = 31 * result + checkedBorderColor.hashCode()
        result = 31 * result + uncheckedBorderColor.hashCode()
        result = 31 * result + disabledCheckedBorderColor.hashCode()
        result = 31 * result + disabledUncheckedBorderColor.hashCode()
        result = 31 * result + checkedTextColor.hashCode()
        result = 31 * result + uncheckedTextColor.hashCode()
        result = 31 * result + disabledCheckedTextColor.hashCode()
        result = 31 * result + disabledUncheckedTextColor.hashCode()
        result = 31 * result + checkedIconColor.hashCode()
        result = 31 * result + uncheckedIconColor.hashCode()
        result = 31 * result + disabledCheckedIconColor.hashCode()
        result = 31 * result + disabledUncheckedIconColor.hashCode()
        return result
    }
}
