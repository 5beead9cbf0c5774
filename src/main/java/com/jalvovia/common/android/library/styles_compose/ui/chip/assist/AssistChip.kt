/*
 * Provides assist chip overloads that differ in how the leading visual is given (vector icon,
 * drawable avatar or any composable) and how the trailing icon is chosen. The first three wrap
 * their input in a lambda sized to the standard chip icon size and delegate to the last overload.
 * Only the last overload applies the minimum height for the current window size, the theme colors,
 * the label typography and the medium shape before calling the Material 3 chip, so styling changes
 * belong there.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip.assist

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.ChipTokens
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * Vector leading icon with an optional arrow; because modifier comes before leadingIcon, callers
 * name leadingIcon unless they also pass modifier by position.
 */
@Composable
fun AssistChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector,
    showTrailingIcon: Boolean = false,
    enabled: Boolean = true
) {
    // A true showTrailingIcon supplies the library's right-arrow icon; false passes null, which
    // the delegate turns into an empty trailing slot.
    AssistChip(
        onClick = onClick,
        label = label,
        leadingIcon = {
            Icon(
                imageVector = leadingIcon,
                contentDescription = null,
                modifier = Modifier.size(AssistChipDefaults.IconSize)
            )
        },
        trailing = if (showTrailingIcon) AriIcons.Icons.Outlined.Arrows.AltArrowRight else null,
        modifier = modifier,
        enabled = enabled
    )
}


@Composable
fun AssistChip(
    onClick: () -> Unit,
    label: String,
    leadingIcon: ImageVector,
    trailing: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Trailing is non-null here, so this chip always shows a trailing icon.
    AssistChip(
        onClick = onClick,
        label = label,
        leadingIcon = {
            Icon(
                imageVector = leadingIcon,
                contentDescription = null,
                modifier = Modifier.size(AssistChipDefaults.IconSize)
            )
        },
        trailing = trailing,
        modifier = modifier,
        enabled = enabled
    )
}


@Composable
fun AssistChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    @DrawableRes avatar: Int,
    showTrailingIcon: Boolean = false,
    enabled: Boolean = true
) {
    // Image, unlike Icon, applies no content-color tint, so the avatar keeps its own colors rather
    // than taking the leading icon color.
    AssistChip(
        onClick = onClick,
        label = label,
        leadingIcon = {
            Image(
                painter = painterResource(id = avatar),
                contentDescription = null,
                modifier = Modifier.size(AssistChipDefaults.IconSize)
            )
        },
        trailing = if (showTrailingIcon) AriIcons.Icons.Outlined.Arrows.AltArrowRight else null,
        modifier = modifier,
        enabled = enabled
    )
}


/**
 * A null leadingIcon or trailing leaves that slot empty.
 */
@Composable
fun AssistChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailing: ImageVector? = null,
    enabled: Boolean = true
) {
    // The minimum height comes from ChipTokens for the current window size, so it follows that
    // size.
    val windowSize = MaterialTheme.windowSize
    val heightMin = ChipTokens.heightMin(windowSize)

    // Only these colors are overridden; every other chip color keeps the Material default.
    val colors = AssistChipDefaults.assistChipColors(
        containerColor = MaterialTheme.ariColorScheme.surface,
        labelColor = MaterialTheme.ariColorScheme.onSurface,
        leadingIconContentColor = MaterialTheme.ariColorScheme.primary,
        disabledLabelColor = MaterialTheme.ariColorScheme.disabled,
        disabledLeadingIconContentColor = MaterialTheme.ariColorScheme.disabled,
        disabledTrailingIconContentColor = MaterialTheme.ariColorScheme.disabled
    )

    // The fully qualified name reaches the Material 3 chip; an unqualified call would resolve to
    // one of this file's overloads instead.
    androidx.compose.material3.AssistChip(
        onClick = onClick,
        label = {
            Text(
                text = label,
                style = MaterialTheme.typography.labelLarge
            )
        },
        modifier = modifier.defaultMinSize(minHeight = heightMin),
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = if (trailing != null) {
            {
                // Like the leading icons, it has a null content description, so accessibility
                // services treat it as decorative.
                Icon(
                    imageVector = trailing,
                    contentDescription = null,
                    modifier = Modifier.size(AssistChipDefaults.IconSize)
                )
            }
        } else null,
        shape = MaterialTheme.shapes.medium,
        colors = colors
    )
}
