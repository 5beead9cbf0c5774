/*
 * Renders a themed Material 3 input chip through three overloads of InputChip. The vector-icon
 * overload and the avatar overload both forward to the full overload and pass null for the visual
 * they don't take, so a chip built through either one shows one of the two at most. The full
 * overload reads a minimum height from ChipTokens for the current MaterialTheme.windowSize. It
 * sets the label in the labelLarge style with the medium shape, and it builds a slot lambda for
 * each optional visual only when that visual is present. Default colors and borders are read from
 * ariColorScheme when the call is composed.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip.input

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.ChipTokens
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * Chip with an optional vector leading icon and no avatar. The border default reads the enabled
 * and selected values passed to this same call, so a caller who changes only selected still gets a
 * matching border.
 */
@Composable
fun InputChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    leadingIcon: ImageVector? = null,
    hasTrailingIcon: Boolean = false,
    enabled: Boolean = true,
    colors: SelectableChipColors = InputChipDefaults.inputChipColors(
        labelColor = MaterialTheme.ariColorScheme.onSurface,
        leadingIconColor = MaterialTheme.ariColorScheme.primary,
        trailingIconColor = MaterialTheme.ariColorScheme.primary,
        selectedLabelColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        selectedLeadingIconColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        selectedTrailingIconColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledLabelColor = MaterialTheme.ariColorScheme.disabled,
        disabledLeadingIconColor = MaterialTheme.ariColorScheme.disabled,
        disabledTrailingIconColor = MaterialTheme.ariColorScheme.disabled,
        containerColor = MaterialTheme.ariColorScheme.surface,
        selectedContainerColor = MaterialTheme.ariColorScheme.primaryContainer,
        disabledSelectedContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled
    ),
    border: BorderStroke? = InputChipDefaults.inputChipBorder(
        enabled, selected,
        borderColor = MaterialTheme.ariColorScheme.outline,
        disabledBorderColor = MaterialTheme.ariColorScheme.disabled
    )
) {
    // The arguments are positional and must follow the full overload's order (selected,
    // leadingIcon, avatar, hasTrailingIcon, modifier, enabled, colors, border). Because colors and
    // border are always passed, the full overload's own defaults are never used from here.
    InputChip(onClick, label, selected, leadingIcon, null, hasTrailingIcon, modifier, enabled, colors, border)
}

/**
 * Chip led by a drawable-resource avatar instead of a vector icon. The avatar is non-null here, so
 * the avatar slot is always filled.
 */
@Composable
fun InputChip(
    onClick: () -> Unit,
    label: String,
    @DrawableRes avatar: Int,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    hasTrailingIcon: Boolean = false,
    enabled: Boolean = true,
    colors: SelectableChipColors = InputChipDefaults.inputChipColors(
        labelColor = MaterialTheme.ariColorScheme.onSurface,
        leadingIconColor = MaterialTheme.ariColorScheme.primary,
        trailingIconColor = MaterialTheme.ariColorScheme.primary,
        selectedLabelColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        selectedLeadingIconColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        selectedTrailingIconColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledLabelColor = MaterialTheme.ariColorScheme.disabled,
        disabledLeadingIconColor = MaterialTheme.ariColorScheme.disabled,
        disabledTrailingIconColor = MaterialTheme.ariColorScheme.disabled,
        containerColor = MaterialTheme.ariColorScheme.surface,
        selectedContainerColor = MaterialTheme.ariColorScheme.primaryContainer,
        disabledSelectedContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled
    ),
    border: BorderStroke? = InputChipDefaults.inputChipBorder(
        enabled, selected,
        borderColor = MaterialTheme.ariColorScheme.outline,
        disabledBorderColor = MaterialTheme.ariColorScheme.disabled
    )
) {
    // leadingIcon is passed as null, so only the avatar appears in the leading position.
    InputChip(onClick, label, selected, null, avatar, hasTrailingIcon, modifier, enabled, colors, border)
}


/**
 * selected, leadingIcon, avatar and hasTrailingIcon have no defaults, so direct callers must give
 * each one. If both leadingIcon and avatar are non-null, both slots are filled and handed to the
 * Material 3 chip together.
 */
@Composable
fun InputChip(
    onClick: () -> Unit,
    label: String,
    selected: Boolean,
    leadingIcon: ImageVector?,
    @DrawableRes avatar: Int?,
    hasTrailingIcon: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SelectableChipColors = InputChipDefaults.inputChipColors(
        labelColor = MaterialTheme.ariColorScheme.onSurface,
        leadingIconColor = MaterialTheme.ariColorScheme.primary,
        trailingIconColor = MaterialTheme.ariColorScheme.primary,
        selectedLabelColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        selectedLeadingIconColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        selectedTrailingIconColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledLabelColor = MaterialTheme.ariColorScheme.disabled,
        disabledLeadingIconColor = MaterialTheme.ariColorScheme.disabled,
        disabledTrailingIconColor = MaterialTheme.ariColorScheme.disabled,
        containerColor = MaterialTheme.ariColorScheme.surface,
        selectedContainerColor = MaterialTheme.ariColorScheme.primaryContainer,
        disabledSelectedContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled
    ),
    border: BorderStroke? = InputChipDefaults.inputChipBorder(
        enabled, selected,
        borderColor = MaterialTheme.ariColorScheme.outline,
        disabledBorderColor = MaterialTheme.ariColorScheme.disabled
    )
) {
    // The value is applied through defaultMinSize, so a long label can still make the chip taller
    // but never shorter than heightMin.
    val heightMin = ChipTokens.heightMin(MaterialTheme.windowSize)
    // The fully qualified name reaches the Material 3 chip, because the bare name InputChip
    // resolves to the overloads in this file.
    androidx.compose.material3.InputChip(
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        label = {
            Text(label, style = MaterialTheme.typography.labelLarge)
        },
        colors = colors,
        shape = MaterialTheme.shapes.medium,
        border = border,
        modifier = modifier
            .defaultMinSize(minHeight = heightMin),
        leadingIcon = leadingIcon?.let {
            // A null leadingIcon produces a null slot rather than an empty lambda, so no leading
            // content is passed.
            @Composable {
                // The icon is sized to InputChipDefaults.IconSize, the same size the avatar uses.
                // A null contentDescription means accessibility services treat it as decorative.
                Icon(
                    imageVector = leadingIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(InputChipDefaults.IconSize)
                )
            }
        },
        avatar = avatar?.let {
            @Composable {
                // avatar must be an id that painterResource can load as a drawable. The image is
                // clipped to nothing and only sized, so the resource's own shape is what appears.
                androidx.compose.foundation.Image(
                    painter = painterResource(id = avatar),
                    contentDescription = null,
                    modifier = Modifier.size(InputChipDefaults.IconSize)
                )
            }
        },
        trailingIcon = if (hasTrailingIcon) {
            {
                // The trailing slot only ever shows the Close icon and gets no click handler here,
                // so a tap goes to the chip's own onClick.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        } else null,
    )
}
