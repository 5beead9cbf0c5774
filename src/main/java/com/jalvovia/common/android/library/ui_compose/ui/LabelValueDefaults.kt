package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * Builds LabelValueColors from the theme or from a color status. The defaults read MaterialTheme,
 * so every factory must run inside composition.
 */
object LabelValueDefaults {
    //region Color: LabelValueColors
    //region colorStatusDefault: ColorStatusDefault, enabled:Boolean - @Composable colors
    /**
     * Represents the default colors used in a [LabelValueDefaults] depending on
     * [colorStatusDefault].
     *
     * @param colorStatusDefault specifies the color picker use.
     * @param enabled whether the state container color (true) or the alert container
     * color (false) is used. @see [ColorStatusDefault.colorStatus]
     *
     */
    @Composable
    fun colors(colorStatusDefault: ColorStatusDefault, enabled: Boolean = true): LabelValueColors {
        // Resolves the default status into a ColorStatus, then uses the same mapping as the
        // ColorStatus overload.
        return colors(
            colorStatus = colorStatusDefault.colorStatus(),
            enabled = enabled
        )
    }
    //endregion colorStatusDefault: ColorStatusDefault, enabled:Boolean - @Composable colors

    //region colorStatus: ColorStatus, enabled:Boolean - @Composable colors
    /**
     * Represents the default colors used in a [LabelValueDefaults] depending on
     * [colorStatus].
     *
     * @param colorStatus specifies the color picker use.
     * @param enabled whether the state container color (true) or the alert container
     * color (false) is used for label, value and icon.
     *
     */
    @Composable
    fun colors(colorStatus: ColorStatus, enabled: Boolean = true): LabelValueColors {
        // Here enabled does not pick the disabled colors. It chooses between the state container
        // color and the alert container color, and the choice applies to label, value and icon
        // alike. Selected, error and disabled colors keep the theme defaults of the full overload.
        // Reading value during composition recomposes the caller when that State changes.
        return colors(
            labelColor = if (enabled) colorStatus.stateContainerColor().value
            else colorStatus.alertContainerColor().value,
            valueColor = if (enabled) colorStatus.stateContainerColor().value
            else colorStatus.alertContainerColor().value,
            iconColor = if (enabled) colorStatus.stateContainerColor().value
            else colorStatus.alertContainerColor().value
        )
    }
    //endregion colorStatus: ColorStatus, enabled:Boolean - @Composable colors

    //region colors: LabelValueColors - @Composable colors
    /**
     * Represents the default colors used in a [LabelValueDefaults] depending on
     * various states.
     *
     * @param labelColor, valueColor, iconColor colors in the default state.
     * @param selectedLabelColor, selectedValueColor, selectedIconColor colors when selected.
     * @param errorLabelColor, errorValueColor, errorIconColor colors when in error.
     * @param disabledLabelColor, disabledValueColor, disabledIconColor colors when disabled.
     */

    @Composable
    fun colors(
        labelColor: Color = MaterialTheme.ariColorScheme.primary,
        valueColor: Color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        iconColor: Color = MaterialTheme.ariColorScheme.onSurface,
        selectedLabelColor: Color = MaterialTheme.ariColorScheme.primary,
        selectedValueColor: Color = MaterialTheme.ariColorScheme.primary,
        selectedIconColor: Color = MaterialTheme.ariColorScheme.primary,
        errorLabelColor: Color = MaterialTheme.ariColorScheme.error,
        errorValueColor: Color = MaterialTheme.ariColorScheme.error,
        errorIconColor: Color = MaterialTheme.ariColorScheme.error,
        disabledLabelColor: Color = MaterialTheme.ariColorScheme.disabled,
        disabledValueColor: Color = MaterialTheme.ariColorScheme.disabled,
        disabledIconColor : Color = MaterialTheme.ariColorScheme.disabled
    ): LabelValueColors {
        // By default the label color is primary both normally and when selected. Selection
        // therefore changes only the value and icon colors unless callers override them.
        return LabelValueColors(
            labelColor = labelColor,
            valueColor = valueColor,
            iconColor = iconColor,
            selectedLabelColor = selectedLabelColor,
            selectedValueColor = selectedValueColor,
            selectedIconColor = selectedIconColor,
            errorLabelColor = errorLabelColor,
            errorValueColor = errorValueColor,
            errorIconColor = errorIconColor,
            disabledLabelColor = disabledLabelColor,
            disabledValueColor = disabledValueColor,
            disabledIconColor = disabledIconColor
        )
    }
    //endregion colors: LabelValueColors - @Composable colors
    //endregion Color: LabelValueColors
}
