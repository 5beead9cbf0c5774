/*
 * Chips for picking one option or several options. The two public chips differ only in the
 * accessibility role they add before calling the shared ChoiceChip. ChoiceChip builds a material3
 * FilterChip with the theme's colours, medium shape, labelLarge text and a minimum height for the
 * current window size. The chips keep no selection state: the caller owns selected and changes it
 * in onClick.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip.choice

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.ChipTokens
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * Chip for picking one option out of a group, like a radio button: the caller keeps one chip of
 * the group selected and onClick selects this one. A selected chip is filled with the primary
 * container colour. [icon] is shown before the label; [text] is another name of [label].
 */
@Composable
fun ChoiceSingleChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: String = "",
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    text: String = label
) {
    // Only text reaches the chip, and text defaults to label, so text wins when both are given.
    // For example, label = "A" and text = "B" shows "B". The RadioButton role is added after the
    // caller's modifiers.
    ChoiceChip(
        selected = selected,
        onClick = onClick,
        label = text,
        modifier = modifier.semantics { role = Role.RadioButton },
        icon = icon,
        enabled = enabled
    )
}

/**
 * Chip for picking any number of options of a group, like a check box: onClick toggles this chip.
 */
@Composable
fun ChoiceMultipleChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    enabled: Boolean = true
) {
    // Same body as the single chip, with the Checkbox role instead.
    ChoiceChip(
        selected = selected,
        onClick = onClick,
        label = label,
        modifier = modifier.semantics { role = Role.Checkbox },
        icon = icon,
        enabled = enabled
    )
}

/**
 * Shared body of the choice chips, with the minimum height of ChipTokens for the window size.
 */
@Composable
private fun ChoiceChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier,
    icon: ImageVector?,
    enabled: Boolean
) {
    // The minimum height follows the window size class. Because defaultMinSize is used, larger
    // content can still make the chip taller.
    val heightMin = ChipTokens.heightMin(MaterialTheme.windowSize)
    // Unselected chips use surface, onSurface and a primary icon. Selected chips use
    // primaryContainer and onPrimaryContainer, and disabled ones use the disabled colours. Any
    // colour not named here keeps the FilterChipDefaults value.
    val colors: SelectableChipColors = FilterChipDefaults.filterChipColors(
        containerColor = MaterialTheme.ariColorScheme.surface,
        labelColor = MaterialTheme.ariColorScheme.onSurface,
        iconColor = MaterialTheme.ariColorScheme.primary,
        selectedContainerColor = MaterialTheme.ariColorScheme.primaryContainer,
        selectedLabelColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        selectedLeadingIconColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
        disabledLabelColor = MaterialTheme.ariColorScheme.disabled,
        disabledLeadingIconColor = MaterialTheme.ariColorScheme.disabled,
        disabledSelectedContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled
    )
    // Called by full name. The border is outline when unselected, primary when selected, and the
    // disabled colour in both states when disabled.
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
        leadingIcon = if (icon != null) {
            {
                // When icon is null the leading slot gets null, so the chip lays out with no icon
                // space. The icon has no content description, so the label carries the meaning.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(FilterChipDefaults.IconSize)
                )
            }
        } else null,
        shape = MaterialTheme.shapes.medium,
        colors = colors,
        border = FilterChipDefaults.filterChipBorder(
            enabled = enabled,
            selected = selected,
            borderColor = MaterialTheme.ariColorScheme.outline,
            selectedBorderColor = MaterialTheme.ariColorScheme.primary,
            disabledBorderColor = MaterialTheme.ariColorScheme.disabled,
            disabledSelectedBorderColor = MaterialTheme.ariColorScheme.disabled
        )
    )
}
