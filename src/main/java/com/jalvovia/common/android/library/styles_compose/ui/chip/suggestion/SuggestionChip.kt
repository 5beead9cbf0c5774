/*
 * Renders a flat Material suggestion chip with an explicit surface container color, labelLarge
 * text and the theme's medium shape. It follows the same sizing and icon rules as the elevated
 * variant: the minimum height comes from ChipTokens, and a leading icon is drawn only when one is
 * given.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip.suggestion

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.SuggestionChip as MaterialSuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.ChipTokens
import com.jalvovia.common.android.library.styles_compose.windowSize

@Composable
fun SuggestionChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true
) {
    // The height floor is chosen from ChipTokens by the current window size, not taken from the
    // Material chip default.
    val heightMin = ChipTokens.heightMin(MaterialTheme.windowSize)
    // Unlike the elevated chip, the enabled container color is set to surface. The disabled
    // container color is not passed, so it keeps the Material default.
    val colors = SuggestionChipDefaults.suggestionChipColors(
        containerColor = MaterialTheme.ariColorScheme.surface,
        labelColor = MaterialTheme.ariColorScheme.onSurface,
        iconContentColor = MaterialTheme.ariColorScheme.primary,
        disabledLabelColor = MaterialTheme.ariColorScheme.disabled,
        disabledIconContentColor = MaterialTheme.ariColorScheme.disabled
    )
    val labelComposable = @Composable {
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge
        )
    }
    // The caller's modifier comes first, so an explicit minimum height it sets takes priority over
    // heightMin.
    MaterialSuggestionChip(
        onClick = onClick,
        label = labelComposable,
        modifier = modifier
            .defaultMinSize(
                minHeight = heightMin
            ),
        enabled = enabled,
        icon = leadingIcon?.let {
            // The icon has no content description and takes the standard suggestion-chip icon
            // size; a null leadingIcon leaves the slot empty.
            @Composable {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(
                        SuggestionChipDefaults.IconSize
                    )
                )
            }
        },
        shape = MaterialTheme.shapes.medium,
        colors = colors
    )
}
