/*
 * A list-screen filter chip built like the choice chips, with secondary rather than primary
 * colours for the selected state. It adds an optional trailing icon and sets no accessibility
 * role. Selection state belongs to the caller, and onClick only reports the tap.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip.filter

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.ChipTokens
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * Filter chip of a list screen: selected shows the filter in force, filled with the secondary
 * container colour. [leadingIcon] and [trailingIcon] are drawn at the chip icon size on either
 * side of the label; a null icon leaves its slot empty.
 */
@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    enabled: Boolean = true
) {
    // The minimum height for the current window size. defaultMinSize below still lets larger
    // content grow the chip.
    val heightMin = ChipTokens.heightMin(MaterialTheme.windowSize)
    // Selected chips use secondaryContainer and onSecondaryContainer, trailing icon included.
    // Disabled ones use the disabled colours, and any colour not named keeps the
    // FilterChipDefaults value.
    val colors = FilterChipDefaults.filterChipColors(
        containerColor = MaterialTheme.ariColorScheme.surface,
        labelColor = MaterialTheme.ariColorScheme.onSurface,
        iconColor = MaterialTheme.ariColorScheme.primary,
        selectedContainerColor = MaterialTheme.ariColorScheme.secondaryContainer,
        selectedLabelColor = MaterialTheme.ariColorScheme.onSecondaryContainer,
        selectedLeadingIconColor = MaterialTheme.ariColorScheme.onSecondaryContainer,
        selectedTrailingIconColor = MaterialTheme.ariColorScheme.onSecondaryContainer,
        disabledLabelColor = MaterialTheme.ariColorScheme.disabled,
        disabledLeadingIconColor = MaterialTheme.ariColorScheme.disabled,
        disabledTrailingIconColor = MaterialTheme.ariColorScheme.disabled,
        disabledSelectedContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled
    )
    // Fully qualified because this function has the same name.
    androidx.compose.material3.FilterChip(
        selected = selected,
        onClick = onClick,
        label = {
            Text(
                text = label,
                style = MaterialTheme.typography.labelLarge
            )
        },
        modifier = modifier.defaultMinSize(minHeight = heightMin),
        enabled = enabled,
        leadingIcon = leadingIcon?.let { icon ->
            {
                // leadingIcon?.let yields null when there is no icon, so the slot is left out
                // rather than drawn empty. The icon is decorative, with no content description.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(FilterChipDefaults.IconSize)
                )
            }
        },
        trailingIcon = trailingIcon?.let { icon ->
            {
                // Same handling as the leading icon. Its colour comes from the trailing-icon
                // entries set above.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(FilterChipDefaults.IconSize)
                )
            }
        },
        shape = MaterialTheme.shapes.medium,
        colors = colors,
        border = FilterChipDefaults.filterChipBorder(
            enabled = enabled,
            selected = selected,
            borderColor = MaterialTheme.ariColorScheme.outline,
            selectedBorderColor = MaterialTheme.ariColorScheme.secondary,
            disabledBorderColor = MaterialTheme.ariColorScheme.disabled,
            disabledSelectedBorderColor = MaterialTheme.ariColorScheme.disabled
        )
    )
}
