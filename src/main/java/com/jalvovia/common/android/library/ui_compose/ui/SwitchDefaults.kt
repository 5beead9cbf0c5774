/*
 * Defines the switch palette and its defaults. SwitchColors holds one colour for the thumb, track,
 * border and icon in each of four states (checked, unchecked, disabled checked and disabled
 * unchecked), and SwitchDefaults.colors fills in all sixteen. Each argument defaults to a role
 * read from MaterialTheme.ariColorScheme at the time of the call, so colors must run in
 * composition and picks up the current theme. A caller names only the roles it wants to change,
 * and the rest keep their defaults. SwitchColors is a plain holder whose values are fixed when it
 * is built.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * Colors of the Material switch drawn by [Switch], copied one by one into the Material colors.
 */
class SwitchColors(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val checkedBorderColor: Color,
    val checkedIconColor: Color,
    val uncheckedThumbColor: Color,
    val uncheckedTrackColor: Color,
    val uncheckedBorderColor: Color,
    val uncheckedIconColor: Color,
    val disabledCheckedThumbColor: Color,
    val disabledCheckedTrackColor: Color,
    val disabledCheckedBorderColor: Color,
    val disabledCheckedIconColor: Color,
    val disabledUncheckedThumbColor: Color,
    val disabledUncheckedTrackColor: Color,
    val disabledUncheckedBorderColor: Color,
    val disabledUncheckedIconColor: Color,
)

/**
 * For example, colors(checkedTrackColor = Color.Green) returns a palette with a green checked
 * track and the theme defaults for the other fifteen colours. Both checked borders default to
 * Color.Transparent, so by default only the unchecked states draw an outline. The unchecked icon
 * defaults to surface, the same colour as the unchecked track.
 */
object SwitchDefaults {

    /**
     * The Material switch roles taken from the Ari theme: a primary track when checked, an
     * outlined surface track when not, and the disabled roles when disabled.
     */
    @Composable
    fun colors(
        checkedThumbColor: Color = MaterialTheme.ariColorScheme.onPrimary,
        checkedTrackColor: Color = MaterialTheme.ariColorScheme.primary,
        checkedBorderColor: Color = Color.Transparent,
        checkedIconColor: Color = MaterialTheme.ariColorScheme.primary,
        uncheckedThumbColor: Color = MaterialTheme.ariColorScheme.outline,
        uncheckedTrackColor: Color = MaterialTheme.ariColorScheme.surface,
        uncheckedBorderColor: Color = MaterialTheme.ariColorScheme.outline,
        uncheckedIconColor: Color = MaterialTheme.ariColorScheme.surface,
        disabledCheckedThumbColor: Color = MaterialTheme.ariColorScheme.surface,
        disabledCheckedTrackColor: Color = MaterialTheme.ariColorScheme.disabled,
        disabledCheckedBorderColor: Color = Color.Transparent,
        disabledCheckedIconColor: Color = MaterialTheme.ariColorScheme.disabled,
        disabledUncheckedThumbColor: Color = MaterialTheme.ariColorScheme.disabled,
        disabledUncheckedTrackColor: Color = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledUncheckedBorderColor: Color = MaterialTheme.ariColorScheme.disabled,
        disabledUncheckedIconColor: Color = MaterialTheme.ariColorScheme.surfaceDisabled,
    ): SwitchColors = SwitchColors(
        checkedThumbColor = checkedThumbColor,
        checkedTrackColor = checkedTrackColor,
        checkedBorderColor = checkedBorderColor,
        checkedIconColor = checkedIconColor,
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedTrackColor = uncheckedTrackColor,
        uncheckedBorderColor = uncheckedBorderColor,
        uncheckedIconColor = uncheckedIconColor,
        disabledCheckedThumbColor = disabledCheckedThumbColor,
        disabledCheckedTrackColor = disabledCheckedTrackColor,
        disabledCheckedBorderColor = disabledCheckedBorderColor,
        disabledCheckedIconColor = disabledCheckedIconColor,
        disabledUncheckedThumbColor = disabledUncheckedThumbColor,
        disabledUncheckedTrackColor = disabledUncheckedTrackColor,
        disabledUncheckedBorderColor = disabledUncheckedBorderColor,
        disabledUncheckedIconColor = disabledUncheckedIconColor,
    )
}
