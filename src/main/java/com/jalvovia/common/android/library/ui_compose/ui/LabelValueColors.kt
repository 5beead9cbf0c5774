package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Holds one color per part (label, value, icon) for each state. Equality covers all twelve colors,
 * so two instances built from the same colors compare equal.
 */
class LabelValueColors(
    private val labelColor: Color,
    private val valueColor: Color,
    private val iconColor: Color,
    private val selectedLabelColor: Color,
    private val selectedValueColor: Color,
    private val selectedIconColor: Color,
    private val errorLabelColor: Color,
    private val errorValueColor: Color,
    private val errorIconColor: Color,
    private val disabledLabelColor: Color,
    private val disabledValueColor: Color,
    private val disabledIconColor: Color
) {

    //region labelColor: @Composable Color
    /**
     * Represents the label color for this [LabelValueColors] in
     * different [enabled], [selected] and [error] states.
     *
     * @param enabled label content will be displayed with [disabledLabelColor] when disabled.
     * @param selected label content will be displayed with the [selectedLabelColor] when selected.
     * @param error label content will be displayed with the [errorLabelColor] when not selected
     * and in error, otherwise with [labelColor].
     */
    @Composable
    internal fun labelColor(enabled: Boolean, selected: Boolean, error: Boolean): State<Color> {

        // Disabled wins over selected, and selected wins over error. The error color shows only
        // while enabled and not selected. rememberUpdatedState keeps one State per call site and
        // updates its value when the chosen color changes.
        return rememberUpdatedState(
            if (enabled) {
                if (selected) selectedLabelColor
                else {
                    if (error) errorLabelColor else labelColor
                }
            } else disabledLabelColor
        )
    }
    //endregion labelColor: @Composable Color

    //region valueColor: @Composable Color
    /**
     * Represents the value color for this [LabelValueColors] in
     * different [enabled], [selected] and [error] states.
     *
     * @param enabled value content will be displayed with [disabledValueColor] when disabled.
     * @param selected value content will be displayed with the [selectedValueColor] when selected.
     * @param error value content will be displayed with the [errorValueColor] when not selected
     * and in error, otherwise with [valueColor].
     */
    @Composable
    internal fun valueColor(enabled: Boolean, selected: Boolean, error: Boolean): State<Color> {

        // Same precedence as labelColor: disabled, then selected, then error, then the plain value
        // color.
        return rememberUpdatedState(
            if (enabled) {
                if (selected) selectedValueColor
                else {
                    if (error) errorValueColor else valueColor
                }
            } else disabledValueColor
        )
    }
    //endregion valueColor: @Composable Color

    //region iconColor: @Composable Color
    /**
     * Represents the icon color for this [LabelValueColors] in
     * different [enabled], [selected] and [error] states.
     *
     * @param enabled icon will be displayed with [disabledIconColor] when disabled.
     * @param selected icon will be displayed with the [selectedIconColor] when selected.
     * @param error icon will be displayed with the [errorIconColor] when not selected
     * and in error, otherwise with [iconColor].
     */
    @Composable
    internal fun iconColor(enabled: Boolean, selected: Boolean, error: Boolean): State<Color> {

        // Same precedence as labelColor, applied to the icon colors.
        return rememberUpdatedState(
            if (enabled) {
                if (selected) selectedIconColor
                else {
                    if(error) errorIconColor else iconColor
                }
            } else disabledIconColor
        )
    }
    //endregion iconColor: @Composable Color


    override fun equals(other: Any?): Boolean {
         // Identity shortcut. The same instance is always equal without comparing colors.
         if (this === other) return true
        if (other == null || other !is LabelValueColors) return false

        // Every constructor color must be checked here. A color added to the class but left out
        // would make different palettes compare equal.
        if (labelColor != other.labelColor) return false
        if (valueColor != other.valueColor) return false
        if (iconColor != other.iconColor) return false
        if (selectedLabelColor != other.selectedLabelColor) return false
        if (selectedValueColor != other.selectedValueColor) return false
        if (selectedIconColor != other.selectedIconColor) return false
        if (errorLabelColor != other.errorLabelColor) return false
        if (errorValueColor != other.errorValueColor) return false
        if (errorIconColor != other.errorIconColor) return false
        if (disabledLabelColor != other.disabledLabelColor) return false
        if (disabledValueColor != other.disabledValueColor) return false
        if (disabledIconColor != other.disabledIconColor) return false

        return true
    }

    /**
     * This must cover exactly the colors that equals compares, in a fixed order. Otherwise equal
     * instances could hash differently. Each step multiplies by 31 and adds the next hash. With
     * only two colors whose hashes are 2 and 5, the result would be 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = labelColor.hashCode()
        result = 31 * result + valueColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + selectedLabelColor.hashCode()
        result = 31 * result + selectedValueColor.hashCode()
        result = 31 * result + selectedIconColor.hashCode()
        result = 31 * result + errorLabelColor.hashCode()
        result = 31 * result + errorValueColor.hashCode()
        result = 31 * result + errorIconColor.hashCode()
        result = 31 * result + disabledLabelColor.hashCode()
        result = 31 * result + disabledValueColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        return result
    }

}
