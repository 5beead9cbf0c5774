/*
 * Renders a themed elevated assist chip through three overloads that differ only in how the
 * leading content is given. The vector and drawable overloads wrap their input in a fixed-size
 * slot and call the slot overload. That overload takes its colors from the app color scheme, sets
 * a window-size-based minimum height and hands everything to the Material 3 chip. Leading content
 * has no content description.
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
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.ChipTokens
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * The icon is required but follows the defaulted modifier, so callers that skip modifier must pass
 * leadingIcon by name.
 */
@Composable
fun ElevatedAssistChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector,
    hasTrailingIcon: Boolean = false,
    enabled: Boolean = true
) {
    // Icon tints with the local content color, so the vector takes the chip's leading icon color.
    ElevatedAssistChip(
        onClick = onClick,
        label = label,
        modifier = modifier,
        leadingIcon = {
            Icon(
                imageVector = leadingIcon,
                contentDescription = null,
                modifier = Modifier.size(AssistChipDefaults.IconSize)
            )
        },
        hasTrailingIcon = hasTrailingIcon,
        enabled = enabled
    )
}

/**
 * An Int argument selects this overload over the vector one.
 */
@Composable
fun ElevatedAssistChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    @DrawableRes avatar: Int,
    hasTrailingIcon: Boolean = false,
    enabled: Boolean = true
) {
    // Image applies no tint, so the drawable keeps its own colors and the leading icon colors are
    // ignored.
    ElevatedAssistChip(
        onClick = onClick,
        label = label,
        modifier = modifier,
        leadingIcon = {
            Image(
                painter = painterResource(id = avatar),
                contentDescription = null,
                modifier = Modifier.size(AssistChipDefaults.IconSize)
            )
        },
        hasTrailingIcon = hasTrailingIcon,
        enabled = enabled
    )
}

/**
 * Both other overloads call this one; a null leadingIcon leaves the chip without leading content.
 */
@Composable
fun ElevatedAssistChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    hasTrailingIcon: Boolean = false,
    enabled: Boolean = true
) {
    // Applied only as a minimum, so a long label or large font scale can still make the chip
    // taller.
    val height = ChipTokens.heightMin(MaterialTheme.windowSize)
    // Both icon slots use primary when enabled and the disabled color otherwise.
    val elevatedAssistChipColors = AssistChipDefaults.elevatedAssistChipColors(
        containerColor = MaterialTheme.ariColorScheme.surface,
        labelColor = MaterialTheme.ariColorScheme.onSurface,
        leadingIconContentColor = MaterialTheme.ariColorScheme.primary,
        trailingIconContentColor = MaterialTheme.ariColorScheme.primary,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledLabelColor = MaterialTheme.ariColorScheme.disabled,
        disabledLeadingIconContentColor = MaterialTheme.ariColorScheme.disabled,
        disabledTrailingIconContentColor = MaterialTheme.ariColorScheme.disabled
    )
    // Qualified to reach the Material 3 chip instead of this overload; the trailing slot is filled
    // only when hasTrailingIcon is true.
    androidx.compose.material3.ElevatedAssistChip(
        onClick = onClick,
        label = {
            Text(
                text = label,
                style = MaterialTheme.typography.labelLarge
            )
        },
        modifier = modifier.defaultMinSize(minHeight = height),
        leadingIcon = leadingIcon,
        trailingIcon = if (hasTrailingIcon) ComposableSingletonsElevatedAssistChipKt.lambda1 else null,
        shape = MaterialTheme.shapes.medium,
        colors = elevatedAssistChipColors,
        enabled = enabled
    )
}
