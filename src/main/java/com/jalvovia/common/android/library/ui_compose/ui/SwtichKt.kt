/*
 * Three Switch overloads wrap the Material3 Switch. They add an optional thumb icon, a loading
 * state and, in two of them, a title that sits beside the toggle. Each overload first checks
 * loading and shows a circular progress indicator in place of everything it would otherwise draw.
 * Otherwise it passes checked, onClick and enabled straight through to the Material3 Switch. The
 * SwitchColors value used here is not the Material3 type, which is named in full below, so each
 * call copies all sixteen colors across one by one.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

/**
 * Bare toggle with no label. The modifier goes on whichever of the two branches is shown, so both
 * branches get the same size and placement.
 */
@Composable
fun Switch(
    checked: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    icon: ImageVector? = null,
    loading: Boolean = false
) {
    // While loading, the checked, onClick, enabled and icon arguments are ignored and the user
    // cannot toggle anything. minimumInteractiveComponentSize keeps the indicator at least as
    // large as a touch target.
    if (loading) {
        CircularProgressInfinite(
            modifier = modifier
                .minimumInteractiveComponentSize(),
            color = MaterialTheme.ariColorScheme.primary
        )
    } else {
        // The named argument onCheckedChange picks the imported Material3 Switch over these
        // overloads, which name their callback onClick, so this call does not recurse.
        Switch(
            checked = checked,
            onCheckedChange = onClick,
            modifier = modifier,
            thumbContent = if (icon != null) {
                {
                    // The icon is given no accessibility label of its own.
                    Icon(imageVector = icon, contentDescription = null)
                }
            } else {
                // Passing null leaves Material3 to draw its plain thumb.
                null
            },
            enabled = enabled,
            colors = androidx.compose.material3.SwitchDefaults.colors(
                checkedThumbColor = colors.checkedThumbColor,
                checkedTrackColor = colors.checkedTrackColor,
                checkedBorderColor = colors.checkedBorderColor,
                checkedIconColor = colors.checkedIconColor,
                uncheckedThumbColor = colors.uncheckedThumbColor,
                uncheckedTrackColor = colors.uncheckedTrackColor,
                uncheckedBorderColor = colors.uncheckedBorderColor,
                uncheckedIconColor = colors.uncheckedIconColor,
                disabledCheckedThumbColor = colors.disabledCheckedThumbColor,
                disabledCheckedTrackColor = colors.disabledCheckedTrackColor,
                disabledCheckedBorderColor = colors.disabledCheckedBorderColor,
                disabledCheckedIconColor = colors.disabledCheckedIconColor,
                disabledUncheckedThumbColor = colors.disabledUncheckedThumbColor,
                disabledUncheckedTrackColor = colors.disabledUncheckedTrackColor,
                disabledUncheckedBorderColor = colors.disabledUncheckedBorderColor,
                disabledUncheckedIconColor = colors.disabledUncheckedIconColor,
            )
        )
    }
}

/**
 * Labelled toggle: a row holding a TitleValue, with an optional second text, and the switch.
 */
@Composable
fun Switch(
    title: String,
    checked: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    main: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    icon: ImageVector? = null,
    loading: Boolean = false
) {
    // The spinner replaces the whole row, title included, so the label disappears while loading.
    if (loading) {
        CircularProgressInfinite(
            modifier = modifier
                .minimumInteractiveComponentSize(),
            color = MaterialTheme.ariColorScheme.primary
        )
    } else {
        // Here the caller's modifier sizes the row, not the switch inside it.
        Row(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(Dp.sixteen),
            verticalAlignment = if (value.isNull()) {
                Alignment.CenterVertically
            } else {
                Alignment.Top
            }
        ) {
            // The title takes the weightRow modifier and the switch takes none, which keeps the
            // title as the part of the row meant to stretch.
            TitleValue(
                modifier = Modifier.weightRow(),
                title = title,
                value = value,
                main = main,
            )
            // Same Material3 call and color copy as in the bare overload, but without the caller's
            // modifier, which is already on the row.
            Switch(
                checked = checked,
                onCheckedChange = onClick,
                thumbContent = if (icon != null) {
                    {
                        Icon(imageVector = icon, contentDescription = null)
                    }
                } else {
                    null
                },
                enabled = enabled,
                colors = androidx.compose.material3.SwitchDefaults.colors(
                    checkedThumbColor = colors.checkedThumbColor,
                    checkedTrackColor = colors.checkedTrackColor,
                    checkedBorderColor = colors.checkedBorderColor,
                    checkedIconColor = colors.checkedIconColor,
                    uncheckedThumbColor = colors.uncheckedThumbColor,
                    uncheckedTrackColor = colors.uncheckedTrackColor,
                    uncheckedBorderColor = colors.uncheckedBorderColor,
                    uncheckedIconColor = colors.uncheckedIconColor,
                    disabledCheckedThumbColor = colors.disabledCheckedThumbColor,
                    disabledCheckedTrackColor = colors.disabledCheckedTrackColor,
                    disabledCheckedBorderColor = colors.disabledCheckedBorderColor,
                    disabledCheckedIconColor = colors.disabledCheckedIconColor,
                    disabledUncheckedThumbColor = colors.disabledUncheckedThumbColor,
                    disabledUncheckedTrackColor = colors.disabledUncheckedTrackColor,
                    disabledUncheckedBorderColor = colors.disabledUncheckedBorderColor,
                    disabledUncheckedIconColor = colors.disabledUncheckedIconColor,
                )
            )
        }
    }
}

/**
 * Like the titled overload, but the title text follows the switch state: titleSelected while
 * checked, titleUnSelected otherwise.
 */
@Composable
fun Switch(
    titleSelected: String,
    titleUnSelected: String,
    checked: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    main: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    icon: ImageVector? = null,
    loading: Boolean = false
) {
    // As in the other overloads, loading hides both titles and the switch.
    if (loading) {
        CircularProgressInfinite(
            modifier = modifier
                .minimumInteractiveComponentSize(),
            color = MaterialTheme.ariColorScheme.primary
        )
    } else {
        Row(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalAlignment = if (value.isNull()) {
                Alignment.CenterVertically
            } else {
                Alignment.Top
            }
        ) {
            // AnimatedContent is keyed on checked, so each toggle animates the old title out and
            // the new one in. The label string only names this animation.
            AnimatedContent(
                checked,
                modifier = Modifier.weightRow(),
                label = "switch_title_animation"
            ) { check ->
                if (check) {
                    // The branch tests the lambda's check rather than the outer checked. During a
                    // transition, the outgoing content then keeps its old title instead of
                    // switching text mid-animation.
                    TitleValue(
                        title = titleSelected,
                        value = value,
                        main = main,
                    )
                } else {
                    // value and main are the same in both branches; only the title string differs.
                    TitleValue(
                        title = titleUnSelected,
                        value = value,
                        main = main,
                    )
                }
            }
            // The weight modifier sits on AnimatedContent, so the TitleValue calls above take
            // none. This switch is built exactly as in the single-title overload.
            Switch(
                checked = checked,
                onCheckedChange = onClick,
                thumbContent = if (icon != null) {
                    {
                        Icon(imageVector = icon, contentDescription = null)
                    }
                } else {
                    null
                },
                enabled = enabled,
                colors = androidx.compose.material3.SwitchDefaults.colors(
                    checkedThumbColor = colors.checkedThumbColor,
                    checkedTrackColor = colors.checkedTrackColor,
                    checkedBorderColor = colors.checkedBorderColor,
                    checkedIconColor = colors.checkedIconColor,
                    uncheckedThumbColor = colors.uncheckedThumbColor,
                    uncheckedTrackColor = colors.uncheckedTrackColor,
                    uncheckedBorderColor = colors.uncheckedBorderColor,
                    uncheckedIconColor = colors.uncheckedIconColor,
                    disabledCheckedThumbColor = colors.disabledCheckedThumbColor,
                    disabledCheckedTrackColor = colors.disabledCheckedTrackColor,
                    disabledCheckedBorderColor = colors.disabledCheckedBorderColor,
                    disabledCheckedIconColor = colors.disabledCheckedIconColor,
                    disabledUncheckedThumbColor = colors.disabledUncheckedThumbColor,
                    disabledUncheckedTrackColor = colors.disabledUncheckedTrackColor,
                    disabledUncheckedBorderColor = colors.disabledUncheckedBorderColor,
                    disabledUncheckedIconColor = colors.disabledUncheckedIconColor,
                )
            )
        }
    }
}
