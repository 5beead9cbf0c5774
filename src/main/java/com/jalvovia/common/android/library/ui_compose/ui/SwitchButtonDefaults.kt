/*
 * Supplies the default sizes, animation timing and color set for the switch button. colors reads
 * the theme's ariColorScheme to fill in any color the caller leaves out. It then passes all twenty
 * colors into SwitchButtonColors, whose getters later choose among them by enabled and checked
 * state.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.core.TweenSpec
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.forty
import com.jalvovia.common.android.library.extensions_compose.fortyEight
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

object SwitchButtonDefaults {

    /**
     * Sets the overall switch height from a shared Dp constant.
     */
    internal val switchButtonHeight: Dp = Dp.fortyEight

    /**
     * Sets the thumb size as its own constant, separate from switchButtonHeight, so either can
     * change without touching the other.
     */
    internal val thumbDiameter: Dp = Dp.forty

    /**
     * Defines a 200-millisecond tween for Float values. Only the duration is set, so TweenSpec
     * keeps its default easing and adds no delay.
     */
    internal val animationSpec = TweenSpec<Float>(durationMillis = 200)

    /**
     * colors is composable because its defaults read MaterialTheme.ariColorScheme, which is
     * reachable only during composition. Each argument can be overridden on its own. The defaults
     * swap the two main colors between states: checked has a primary thumb on a tertiary track,
     * and unchecked has a tertiary thumb on a primary track. Text and icon take the matching
     * on-colors, so checked text is onTertiary and checked icon is onPrimary. Borders are
     * transparent except in the disabled checked state.
     */
    @Composable
    fun colors(
        checkedThumbColor: Color = MaterialTheme.ariColorScheme.primary,
        uncheckedThumbColor: Color = MaterialTheme.ariColorScheme.tertiary,
        disabledCheckedThumbColor: Color = MaterialTheme.ariColorScheme.disabled,
        disabledUncheckedThumbColor: Color = MaterialTheme.ariColorScheme.surface,
        checkedTrackColor: Color = MaterialTheme.ariColorScheme.tertiary,
        uncheckedTrackColor: Color = MaterialTheme.ariColorScheme.primary,
        disabledCheckedTrackColor: Color = MaterialTheme.ariColorScheme.backgroundVariant,
        disabledUncheckedTrackColor: Color = MaterialTheme.ariColorScheme.disabled,
        checkedBorderColor: Color = Color.Transparent,
        uncheckedBorderColor: Color = Color.Transparent,
        disabledCheckedBorderColor: Color = MaterialTheme.ariColorScheme.disabled,
        disabledUncheckedBorderColor: Color = Color.Transparent,
        checkedTextColor: Color = MaterialTheme.ariColorScheme.onTertiary,
        uncheckedTextColor: Color = MaterialTheme.ariColorScheme.onPrimary,
        disabledCheckedTextColor: Color = MaterialTheme.ariColorScheme.disabled,
        disabledUncheckedTextColor: Color = MaterialTheme.ariColorScheme.surface,
        checkedIconColor: Color = MaterialTheme.ariColorScheme.onPrimary,
        uncheckedIconColor: Color = MaterialTheme.ariColorScheme.onTertiary,
        disabledCheckedIconColor: Color = MaterialTheme.ariColorScheme.surface,
        disabledUncheckedIconColor: Color = MaterialTheme.ariColorScheme.disabled,
    ): SwitchButtonColors = SwitchButtonColors(
        checkedThumbColor = checkedThumbColor,
        uncheckedThumbColor = uncheckedThumbColor,
        disabledCheckedThumbColor = disabledCheckedThumbColor,
        disabledUncheckedThumbColor = disabledUncheckedThumbColor,
        checkedTrackColor = checkedTrackColor,
        uncheckedTrackColor = uncheckedTrackColor,
        disabledCheckedTrackColor = disabledCheckedTrackColor,
        disabledUncheckedTrackColor = disabledUncheckedTrackColor,
        checkedIconColor = checkedIconColor,
        uncheckedIconColor = uncheckedIconColor,
        disabledCheckedIconColor = disabledCheckedIconColor,
        disabledUncheckedIconColor = disabledUncheckedIconColor,
        checkedBorderColor = checkedBorderColor,
        uncheckedBorderColor = uncheckedBorderColor,
        disabledCheckedBorderColor = disabledCheckedBorderColor,
        disabledUncheckedBorderColor = disabledUncheckedBorderColor,
        checkedTextColor = checkedTextColor,
        uncheckedTextColor = uncheckedTextColor,
        disabledCheckedTextColor = disabledCheckedTextColor,
        disabledUncheckedTextColor = disabledUncheckedTextColor
    )
}
