/*
 * Renders a Material elevated suggestion chip styled with the ari color scheme, labelLarge text
 * and the theme's medium shape. The minimum height comes from ChipTokens for the window size in
 * the theme. The leading icon slot is filled only when an icon is supplied.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip.suggestion

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ElevatedSuggestionChip as MaterialElevatedSuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.ChipTokens
import com.jalvovia.common.android.library.styles_compose.windowSize

@Composable
fun ElevatedSuggestionChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true
) {
    // The minimum height follows the window size from the theme rather than a fixed value, so it
    // changes when that size changes.
    val heightMin = ChipTokens.heightMin(MaterialTheme.windowSize)
    // Only the label, icon and disabled colors are overridden, so the enabled container keeps the
    // Material elevated default.
    val colors = SuggestionChipDefaults.elevatedSuggestionChipColors(
        labelColor = MaterialTheme.ariColorScheme.onSurface,
        iconContentColor = MaterialTheme.ariColorScheme.primary,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledLabelColor = MaterialTheme.ariColorScheme.disabled,
        disabledIconContentColor = MaterialTheme.ariColorScheme.disabled
    )
    val labelComposable = @Composable {
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge
        )
    }
    // defaultMinSize is chained after the caller's modifier, so heightMin applies only where that
    // modifier leaves the minimum height unconstrained.
    MaterialElevatedSuggestionChip(
        onClick = onClick,
        label = labelComposable,
        modifier = modifier
            .defaultMinSize(
                minHeight = heightMin
            ),
        enabled = enabled,
        icon = leadingIcon?.let {
            // A null leadingIcon gives a null icon slot, so no icon is drawn. A supplied icon is
            // decorative and sized to SuggestionChipDefaults.IconSize.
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
