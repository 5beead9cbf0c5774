package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Represents the container, content and text colors used in a card in different states.
 *
 * @param containerColor the default container color for this card (when neither selected nor
 *   disabled)
 * @param contentColor the default content color for this card (when neither selected nor disabled)
 * @param requiredColor the default required color for this card (when neither selected nor
 *   disabled)
 * @param textColor the default text color for this card (when neither selected nor disabled)
 * @param labelColor the default text label color for this card (when neither selected nor disabled)
 * @param valueColor the default text value color for this card (when neither selected nor disabled)
 * @param borderColor the default border color for this card (when neither selected nor disabled)
 * @param iconColor the default color of icons and graphics for this card (when neither selected nor
 *   disabled)
 * @param primaryColor the default accent color for this card (when neither selected nor disabled)
 * @param focusedContainerColor the default container color for this card when focused
 * @param focusedContentColor the default content color for this card when focused
 * @param focusedRequiredColor the default required color for this card when focused
 * @param focusedTextColor the default text color for this card when focused
 * @param focusedLabelColor the default text label color for this card when focused
 * @param focusedValueColor the default text value color for this card when focused
 * @param focusedBorderColor the default border color for this card when focused
 * @param focusedIconColor the default color of icons and graphics for this card when focused
 * @param focusedPrimaryColor the default accent color for this card when focused
 * @param selectedContainerColor the default container color for this card when selected but not
 *   focused
 * @param selectedContentColor the default content color for this card when selected but not focused
 * @param selectedRequiredColor the default required color for this card when selected but not
 *   focused
 * @param selectedTextColor the default text color for this card when selected but not focused
 * @param selectedLabelColor the default text label color for this card when selected but not
 *   focused
 * @param selectedValueColor the default text value color for this card when selected but not
 *   focused
 * @param selectedBorderColor the default border color for this card when selected but not focused
 * @param selectedIconColor the default color of icons and graphics for this card when selected but
 *   not focused
 * @param selectedPrimaryColor the default accent color for this card when selected but not focused
 * @param errorContainerColor the default container color for this card when in an error state
 * @param errorContentColor the default content color for this card when in an error state
 * @param errorRequiredColor the default required color for this card when in an error state
 * @param errorTextColor the default text color for this card when in an error state
 * @param errorLabelColor the default text label color for this card when in an error state
 * @param errorValueColor the default text value color for this card when in an error state
 * @param errorBorderColor the default border color for this card when in an error state
 * @param errorIconColor the default color of icons and graphics for this card when in an error
 *   state
 * @param errorPrimaryColor the default accent color for this card when in an error state
 * @param disabledContainerColor the default container color for this card when not selected and
 *   not enabled
 * @param disabledContentColor the default content color for this card when not selected and not
 *   enabled
 * @param disabledRequiredColor the default required color for this card when not selected and not
 *   enabled
 * @param disabledTextColor the default text color for this card when not selected and not enabled
 * @param disabledLabelColor the default text label color for this card when not selected and not
 *   enabled
 * @param disabledValueColor the default text value color for this card when not selected and not
 *   enabled
 * @param disabledBorderColor the default border color for this card when not selected and not
 *   enabled
 * @param disabledIconColor the default color of icons and graphics for this card when not selected
 *   and not enabled
 * @param disabledPrimaryColor the default accent color for this card when not selected and not
 *   enabled
 * @param selectedDisabledContainerColor the default container color for this card when selected and
 *   not enabled
 * @param selectedDisabledContentColor the default content color for this card when selected and not
 *   enabled
 * @param selectedDisabledRequiredColor the default required color for this card when selected and
 *   not enabled
 * @param selectedDisabledTextColor the default text color for this card when selected and not
 *   enabled
 * @param selectedDisabledLabelColor the default text label color for this card when selected and
 *   not enabled
 * @param selectedDisabledValueColor the default text value color for this card when selected and
 *   not enabled
 * @param selectedDisabledBorderColor the default border color for this card when selected and not
 *   enabled
 * @param selectedDisabledIconColor the default color of icons and graphics for this card when
 *   selected and not enabled
 * @param selectedDisabledPrimaryColor the default accent color for this card when selected and not
 *   enabled
 */
@Immutable
class CardColors(
    private val containerColor: Color,
    private val contentColor: Color,
    private val requiredColor: Color,
    private val textColor: Color,
    private val labelColor: Color,
    private val valueColor: Color,
    private val borderColor: Color,
    private val iconColor: Color,
    private val primaryColor: Color,
    private val focusedContainerColor: Color,
    private val focusedContentColor: Color,
    private val focusedRequiredColor: Color,
    private val focusedTextColor: Color,
    private val focusedLabelColor: Color,
    private val focusedValueColor: Color,
    private val focusedBorderColor: Color,
    private val focusedIconColor: Color,
    private val focusedPrimaryColor: Color,
    private val selectedContainerColor: Color,
    private val selectedContentColor: Color,
    private val selectedRequiredColor: Color,
    private val selectedTextColor: Color,
    private val selectedLabelColor: Color,
    private val selectedValueColor: Color,
    private val selectedBorderColor: Color,
    private val selectedIconColor: Color,
    private val selectedPrimaryColor: Color,
    private val errorContainerColor: Color,
    private val errorContentColor: Color,
    private val errorRequiredColor: Color,
    private val errorTextColor: Color,
    private val errorLabelColor: Color,
    private val errorValueColor: Color,
    private val errorBorderColor: Color,
    private val errorIconColor: Color,
    private val errorPrimaryColor: Color,
    private val disabledContainerColor: Color,
    private val disabledContentColor: Color,
    private val disabledRequiredColor: Color,
    private val disabledTextColor: Color,
    private val disabledLabelColor: Color,
    private val disabledValueColor: Color,
    private val disabledBorderColor: Color,
    private val disabledIconColor: Color,
    private val disabledPrimaryColor: Color,
    private val selectedDisabledContainerColor: Color,
    private val selectedDisabledContentColor: Color,
    private val selectedDisabledRequiredColor: Color,
    private val selectedDisabledTextColor: Color,
    private val selectedDisabledLabelColor: Color,
    private val selectedDisabledValueColor: Color,
    private val selectedDisabledBorderColor: Color,
    private val selectedDisabledIconColor: Color,
    private val selectedDisabledPrimaryColor: Color,
) {
    /**
     * Represents the container color for this card, depending on [enabled] and [selected].
     *
     * @param enabled whether the card is enabled
     * @param focused whether the card is focused
     * @param selected whether the card is selected
     * @param error whether the card is in an error state
     */
    @Composable
    internal fun containerColor(enabled: Boolean, focused: Boolean, selected: Boolean, error: Boolean): State<Color> {
        // Enabled cards resolve in a fixed order: error wins over focused, focused wins over
        // selected, and the plain color is the fallback. Disabled cards ignore error and focus
        // entirely and split only on selected. For example, enabled=true, error=true and
        // focused=true give errorContainerColor, while enabled=false, error=true and selected=true
        // give selectedDisabledContainerColor. rememberUpdatedState returns the same State object
        // on every recomposition and only replaces its value, so a reader holding the State sees
        // the newest color without getting a new instance.
        return rememberUpdatedState(
            newValue =
                if (enabled)
                    if (error) errorContainerColor
                    else if (focused) focusedContainerColor else if (selected) selectedContainerColor else containerColor
                else if (selected) selectedDisabledContainerColor else disabledContainerColor
        )
    }

    /**
     * Represents the content color for this card, depending on [enabled] and [selected].
     *
     * @param enabled whether the card is enabled
     * @param focused whether the card is focused
     * @param selected whether the card is selected
     * @param error whether the card is in an error state
     */
    @Composable
    internal fun contentColor(enabled: Boolean, focused: Boolean, selected: Boolean, error: Boolean): State<Color> {
        // This uses the same priority as containerColor: error, then focused, then selected, then
        // the default while enabled. A disabled card never shows the error or focused content
        // color.
        return rememberUpdatedState(
            newValue =
                if (enabled)
                    if (error) errorContentColor
                    else if (focused) focusedContentColor else if (selected) selectedContentColor else contentColor
                else if (selected) selectedDisabledContentColor else disabledContentColor
        )
    }

    /**
     * Represents the required color for this card, depending on [enabled] and [selected].
     *
     * @param enabled whether the card is enabled
     * @param focused whether the card is focused
     * @param selected whether the card is selected
     * @param error whether the card is in an error state
     */
    @Composable
    internal fun requiredColor(enabled: Boolean, focused: Boolean, selected: Boolean, error: Boolean): State<Color> {
        // The required color follows the same order, so an enabled card that is both in error and
        // focused shows errorRequiredColor, not focusedRequiredColor.
        return rememberUpdatedState(
            newValue =
                if (enabled)
                    if (error) errorRequiredColor
                    else if (focused) focusedRequiredColor else if (selected) selectedRequiredColor else requiredColor
                else if (selected) selectedDisabledRequiredColor else disabledRequiredColor
        )
    }

    /**
     * Represents the text color for this card, depending on [enabled] and [selected].
     *
     * @param enabled whether the card is enabled
     * @param focused whether the card is focused
     * @param selected whether the card is selected
     * @param error whether the card is in an error state
     */
    @Composable
    internal fun textColor(enabled: Boolean, focused: Boolean, selected: Boolean, error: Boolean): State<Color> {
        // Error overrides focus and selection only while enabled. A disabled card in error still
        // gets disabledTextColor or selectedDisabledTextColor.
        return rememberUpdatedState(
            newValue =
                if (enabled)
                    if (error) errorTextColor
                    else if (focused) focusedTextColor else if (selected) selectedTextColor else textColor
                else if (selected) selectedDisabledTextColor else disabledTextColor
        )
    }

    /**
     * Represents the text label color for this card, depending on [enabled] and [selected].
     *
     * @param enabled whether the card is enabled
     * @param focused whether the card is focused
     * @param selected whether the card is selected
     * @param error whether the card is in an error state
     */
    @Composable
    internal fun labelColor(enabled: Boolean, focused: Boolean, selected: Boolean, error: Boolean): State<Color> {
        // Focus beats selection here, so an enabled card that is focused and selected takes
        // focusedLabelColor, not selectedLabelColor.
        return rememberUpdatedState(
            newValue =
                if (enabled)
                    if (error) errorLabelColor
                    else if (focused) focusedLabelColor else if (selected) selectedLabelColor else labelColor
                else if (selected) selectedDisabledLabelColor else disabledLabelColor
        )
    }

    /**
     * Represents the text value color for this card, depending on [enabled] and [selected].
     *
     * @param enabled whether the card is enabled
     * @param focused whether the card is focused
     * @param selected whether the card is selected
     * @param error whether the card is in an error state
     */
    @Composable
    internal fun valueColor(enabled: Boolean, focused: Boolean, selected: Boolean, error: Boolean): State<Color> {
        // This keeps the same branch order as the other color lookups. Changing one lookup alone
        // would let parts of a single card show different states at the same time.
        return rememberUpdatedState(
            newValue =
                if (enabled)
                    if (error) errorValueColor
                    else if (focused) focusedValueColor else if (selected) selectedValueColor else valueColor
                else if (selected) selectedDisabledValueColor else disabledValueColor
        )
    }

    /**
     * Represents the border color used in this card, depending on [enabled] and [selected].
     *
     * @param enabled whether the card is enabled
     * @param focused whether the card is focused
     * @param selected whether the card is selected
     * @param error whether the card is in an error state
     */
    @Composable
    fun borderColor(enabled: Boolean, focused: Boolean, selected: Boolean, error: Boolean): State<Color> {
        // Unlike its siblings, this lookup is public, so callers outside the module also rely on
        // this branch order. A disabled card falls back to selectedDisabledBorderColor or
        // disabledBorderColor no matter what error or focused say.
        return rememberUpdatedState(
            newValue =
                if (enabled)
                    if (error) errorBorderColor
                    else if (focused) focusedBorderColor else if (selected) selectedBorderColor else borderColor
                else if (selected) selectedDisabledBorderColor else disabledBorderColor
        )
    }

    /**
     * Represents the color used for the icons and graphics in this card, depending on [enabled] and [selected].
     *
     * @param enabled whether the card is enabled
     * @param focused whether the card is focused
     * @param selected whether the card is selected
     * @param error whether the card is in an error state
     */
    @Composable
    internal fun iconColor(enabled: Boolean, focused: Boolean, selected: Boolean, error: Boolean): State<Color> {
        // Icons follow the same resolution as text and borders. A focused card that is not in
        // error takes focusedIconColor whether or not it is selected.
        return rememberUpdatedState(
            newValue =
                if (enabled)
                    if (error) errorIconColor
                    else if (focused) focusedIconColor else if (selected) selectedIconColor else iconColor
                else if (selected) selectedDisabledIconColor else disabledIconColor
        )
    }

    /**
     * Represents the accent color used in this card, depending on [enabled] and [selected].
     *
     * @param enabled whether the card is enabled
     * @param focused whether the card is focused
     * @param selected whether the card is selected
     * @param error whether the card is in an error state
     */
    @Composable
    internal fun primaryColor(enabled: Boolean, focused: Boolean, selected: Boolean, error: Boolean): State<Color> {
        // The accent color uses the same order. An enabled card with all flags false takes
        // primaryColor.
        return rememberUpdatedState(
            newValue =
                if (enabled)
                    if (error) errorPrimaryColor
                    else if (focused) focusedPrimaryColor else if (selected) selectedPrimaryColor else primaryColor
                else if (selected) selectedDisabledPrimaryColor else disabledPrimaryColor
        )
    }

    // This compares every one of the 54 colors, so two instances built from the same arguments are
    // equal. Compose compares parameters with equals when deciding whether to skip recomposition,
    // so a color left out here would let a changed palette count as unchanged.
    override fun equals(other: Any?): Boolean {
        // The same reference skips all the field checks.
        if (this === other) return true
        // Any other type, and null, is never equal.
        if (other !is CardColors) return false

        // Fields are checked grouped by role rather than in constructor order. The order only
        // affects how soon a mismatch returns, not the result. A new color must be added here and
        // in hashCode.
        if (containerColor != other.containerColor) return false
        if (errorContainerColor != other.errorContainerColor) return false
        if (focusedContainerColor != other.focusedContainerColor) return false
        if (selectedContainerColor != other.selectedContainerColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (selectedDisabledContainerColor != other.selectedDisabledContainerColor) return false
        if (contentColor != other.contentColor) return false
        if (errorContentColor != other.errorContentColor) return false
        if (focusedContentColor != other.focusedContentColor) return false
        if (selectedContentColor != other.selectedContentColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (selectedDisabledContentColor != other.selectedDisabledContentColor) return false
        if (requiredColor != other.requiredColor) return false
        if (errorRequiredColor != other.errorRequiredColor) return false
        if (focusedRequiredColor != other.focusedRequiredColor) return false
        if (selectedRequiredColor != other.selectedRequiredColor) return false
        if (disabledRequiredColor != other.disabledRequiredColor) return false
        if (selectedDisabledRequiredColor != other.selectedDisabledRequiredColor) return false
        if (textColor != other.textColor) return false
        if (errorTextColor != other.errorTextColor) return false
        if (focusedTextColor != other.focusedTextColor) return false
        if (selectedTextColor != other.selectedTextColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (selectedDisabledTextColor != other.selectedDisabledTextColor) return false
        if (labelColor != other.labelColor) return false
        if (errorLabelColor != other.errorLabelColor) return false
        if (focusedLabelColor != other.focusedLabelColor) return false
        if (selectedLabelColor != other.selectedLabelColor) return false
        if (disabledLabelColor != other.disabledLabelColor) return false
        if (selectedDisabledLabelColor != other.selectedDisabledLabelColor) return false
        if (valueColor != other.valueColor) return false
        if (errorValueColor != other.errorValueColor) return false
        if (focusedValueColor != other.focusedValueColor) return false
        if (selectedValueColor != other.selectedValueColor) return false
        if (disabledValueColor != other.disabledValueColor) return false
        if (selectedDisabledValueColor != other.selectedDisabledValueColor) return false
        if (borderColor != other.borderColor) return false
        if (errorBorderColor != other.errorBorderColor) return false
        if (focusedBorderColor != other.focusedBorderColor) return false
        if (selectedBorderColor != other.selectedBorderColor) return false
        if (disabledBorderColor != other.disabledBorderColor) return false
        if (selectedDisabledBorderColor != other.selectedDisabledBorderColor) return false
        if (iconColor != other.iconColor) return false
        if (errorIconColor != other.errorIconColor) return false
        if (focusedIconColor != other.focusedIconColor) return false
        if (selectedIconColor != other.selectedIconColor) return false
        if (disabledIconColor != other.disabledIconColor) return false
        if (selectedDisabledIconColor != other.selectedDisabledIconColor) return false
        if (primaryColor != other.primaryColor) return false
        if (errorPrimaryColor != other.errorPrimaryColor) return false
        if (focusedPrimaryColor != other.focusedPrimaryColor) return false
        if (selectedPrimaryColor != other.selectedPrimaryColor) return false
        if (disabledPrimaryColor != other.disabledPrimaryColor) return false
        if (selectedDisabledPrimaryColor != other.selectedDisabledPrimaryColor) return false

        // This is reached only when all 54 colors match.
        return true
    }

    // This must hash exactly the fields that equals compares, so equal instances always produce
    // the same hash.
    override fun hashCode(): Int {
        // This is the usual 31-multiplier fold: for two colors with hashes a and b the result
        // would be 31 * a + b, and each further field repeats that step. Int arithmetic wraps on
        // overflow, which only mixes the bits and never throws.
        var result = containerColor.hashCode()
        result = 31 * result + errorContainerColor.hashCode()
        result = 31 * result + focusedContainerColor.hashCode()
        result = 31 * result + selectedContainerColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + selectedDisabledContainerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + errorContentColor.hashCode()
        result = 31 * result + focusedContentColor.hashCode()
        result = 31 * result + selectedContentColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        result = 31 * result + selectedDisabledContentColor.hashCode()
        result = 31 * result + requiredColor.hashCode()
        result = 31 * result + errorRequiredColor.hashCode()
        result = 31 * result + focusedRequiredColor.hashCode()
        result = 31 * result + selectedRequiredColor.hashCode()
        result = 31 * result + disabledRequiredColor.hashCode()
        result = 31 * result + selectedDisabledRequiredColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + errorTextColor.hashCode()
        result = 31 * result + focusedTextColor.hashCode()
        result = 31 * result + selectedTextColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + selectedDisabledTextColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        result = 31 * result + errorLabelColor.hashCode()
        result = 31 * result + focusedLabelColor.hashCode()
        result = 31 * result + selectedLabelColor.hashCode()
        result = 31 * result + disabledLabelColor.hashCode()
        result = 31 * result + selectedDisabledLabelColor.hashCode()
        result = 31 * result + valueColor.hashCode()
        result = 31 * result + errorValueColor.hashCode()
        result = 31 * result + focusedValueColor.hashCode()
        result = 31 * result + selectedValueColor.hashCode()
        result = 31 * result + disabledValueColor.hashCode()
        result = 31 * result + selectedDisabledValueColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + errorBorderColor.hashCode()
        result = 31 * result + focusedBorderColor.hashCode()
        result = 31 * result + selectedBorderColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        result = 31 * result + selectedDisabledBorderColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + errorIconColor.hashCode()
        result = 31 * result + focusedIconColor.hashCode()
        result = 31 * result + selectedIconColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        result = 31 * result + selectedDisabledIconColor.hashCode()
        result = 31 * result + primaryColor.hashCode()
        result = 31 * result + errorPrimaryColor.hashCode()
        result = 31 * result + focusedPrimaryColor.hashCode()
        result = 31 * result + selectedPrimaryColor.hashCode()
        result = 31 * result + disabledPrimaryColor.hashCode()
        result = 31 * result + selectedDisabledPrimaryColor.hashCode()
        return result
    }
}
