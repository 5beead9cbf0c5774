package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.two
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * Display a item use in the Options and Filters component
 *
 * @param label the label to display inside the item
 * @param selected true if the item is selected
 * @param showDivider Display the Horizontal Divider under the item
 * @param onClick The action to perform when clicked on the item
 * @param modifier Modifier of the item
 * @param supporting the supporting text, display under the label
 * @param enabled true if the item is enabled
 * @param colors Colors of the item
 * @param leadingIcon the Icon displayed as leading icon
 * @param trailingIcon the Icon displayed as trailing icon
 */
@Composable
fun OptionItem(
    label: String,
    selected: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    supporting: String? = null,
    enabled: Boolean = true,
    colors: OptionItemColors = OptionItemDefaults.optionItemColors(),
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null
) {
    // Any non-null leadingIcon or trailingIcon becomes a slot lambda, because takeIf { true }
    // always passes. A null icon gives a null slot, so nothing is emitted and spacedBy adds no gap
    // on that side.
    OptionItem(
        label = label,
        supporting = supporting,
        selected = selected,
        showDivider = showDivider,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        leadingContent = leadingIcon?.takeIf { true }?.let {
            {
                // The tint is read from colors using enabled and selected, so the icon follows the
                // item's state. contentDescription is null, so screen readers announce only the
                // label text.
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    tint = colors.leadingColor(enabled, selected).value
                )
            }
        },
        trailingContent = trailingIcon?.takeIf { true }?.let {
            {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    tint = colors.trailingColor(enabled, selected).value
                )
            }
        }
    )
}

/**
 * Display a item use in the Options and Filters component
 *
 * @param label the label to display inside the item
 * @param selected true if the item is selected
 * @param showDivider Display the Horizontal Divider under the item
 * @param onClick The action to perform when clicked on the item
 * @param modifier Modifier of the item
 * @param supporting the supporting text, display under the label
 * @param enabled true if the item is enabled
 * @param colors Colors of the item
 * @param leadingIcon the Icon displayed as leading icon
 * @param trailingContent the trailing composable
 */
@Composable
fun OptionItem(
    label: String,
    selected: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    supporting: String? = null,
    enabled: Boolean = true,
    colors: OptionItemColors = OptionItemDefaults.optionItemColors(),
    leadingIcon: ImageVector? = null,
    trailingContent: @Composable (() -> Unit)?
) {
    // trailingContent is passed through unchanged. The caller chooses its colors, since colors is
    // not applied to it.
    OptionItem(
        label = label,
        supporting = supporting,
        selected = selected,
        showDivider = showDivider,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        leadingContent = leadingIcon?.takeIf { true }?.let {
            {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    tint = colors.leadingColor(enabled, selected).value
                )
            }
        },
        trailingContent = trailingContent
    )
}

/**
 * Display a item use in the Options and Filters component
 *
 * @param label the label to display inside the item
 * @param badgeCount The number of the [Badge] to display as trailing content
 * @param selected true if the item is selected
 * @param showDivider Display the Horizontal Divider under the item
 * @param onClick The action to perform when clicked on the item
 * @param modifier Modifier of the item
 * @param supporting the supporting text, display under the label
 * @param enabled true if the item is enabled
 * @param colors Colors of the item
 * @param badgeInfinite true if the [Badge] can display  infinite values
 * @param leadingIcon the Icon displayed as leading icon
 */
@Composable
fun OptionItem(
    label: String,
    badgeCount: Int,
    selected: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    supporting: String? = null,
    enabled: Boolean = true,
    colors: OptionItemColors = OptionItemDefaults.optionItemColors(),
    badgeInfinite: Boolean = true,
    leadingIcon: ImageVector? = null,
) {
    // The trailing slot always holds a Badge, for any value of badgeCount, including zero. How
    // count and infinite are shown is decided by Badge. Its colors come from the badge entries of
    // colors for the current state.
    OptionItem(
        label = label,
        supporting = supporting,
        selected = selected,
        showDivider = showDivider,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        leadingContent = leadingIcon?.takeIf { true }?.let {
            {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    tint = colors.leadingColor(enabled, selected).value
                )
            }
        },
        trailingContent = {
            Badge(
                count = badgeCount,
                exactCount = badgeInfinite,
                containerColor = colors.badgeContainerColor(enabled = enabled, selected = selected).value,
                contentColor = colors.badgeContentColor(enabled = enabled, selected = selected).value,
            )
        }
    )
}

/**
 * Display a item use in the Options and Filters component
 *
 * @param label the label to display inside the item
 * @param badge The string, [Badge] content, to display as trailing content
 * @param selected true if the item is selected
 * @param showDivider Display the Horizontal Divider under the item
 * @param onClick The action to perform when clicked on the item
 * @param modifier Modifier of the item
 * @param supporting the supporting text, display under the label
 * @param enabled true if the item is enabled
 * @param colors Colors of the item
 * @param leadingIcon the Icon displayed as leading icon
 */
@Composable
fun OptionItem(
    label: String,
    badge: String,
    selected: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    supporting: String? = null,
    enabled: Boolean = true,
    colors: OptionItemColors = OptionItemDefaults.optionItemColors(),
    leadingIcon: ImageVector? = null,
) {
    // The trailing slot always holds a text Badge, even when badge is empty. Its colors come from
    // the badge entries of colors for the current state.
    OptionItem(
        label = label,
        supporting = supporting,
        selected = selected,
        showDivider = showDivider,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        leadingContent = leadingIcon?.takeIf { true }?.let {
            {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    tint = colors.leadingColor(enabled, selected).value
                )
            }
        },
        trailingContent = {
            Badge(
                label = badge,
                containerColor = colors.badgeContainerColor(enabled = enabled, selected = selected).value,
                contentColor = colors.badgeContentColor(enabled = enabled, selected = selected).value,
            )
        }
    )
}

/**
 * Display a item use in the Options and Filters component
 *
 * @param label the label to display inside the item
 * @param supporting the supporting text, display under the label
 * @param selected true if the item is selected
 * @param showDivider Display the Horizontal Divider under the item
 * @param onClick The action to perform when clicked on the item
 * @param modifier Modifier of the item
 * @param enabled true if the item is enabled
 * @param colors Colors of the item
 * @param leadingContent the leading composable
 * @param trailingContent the trailing composable
 */
@Composable
fun OptionItem(
    label: String,
    supporting: String?,
    selected: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: OptionItemColors = OptionItemDefaults.optionItemColors(),
    leadingContent: @Composable (() -> Unit)?,
    trailingContent: @Composable (() -> Unit)?,
) {
    // The outer Column stacks the pill and the optional divider. This keeps the divider outside
    // the clipped, clickable area.
    Column(
        modifier = modifier
    ) {
        // The order matters: the pill background is drawn first, then clip limits the click ripple
        // to the same CircleShape before clickable is applied. defaultMinSize only sets a minimum
        // height, so the item can grow taller when supporting text is shown. When enabled is
        // false, clicks are ignored but the item is still drawn, using the disabled colors.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = OptionItemTokens.itemHeight)
                .background(
                    color = colors.containerColor(enabled, selected).value,
                    shape = CircleShape,
                )
                .clip(CircleShape)
                .clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The padding is inside the clickable Box, so the padded margin also responds to
            // clicks. spacedBy puts the same gap between each pair of emitted children.
            Row(
                modifier = Modifier.padding(
                    horizontal = OptionItemTokens.itemPaddingHorizontal,
                    vertical = OptionItemTokens.itemPaddingVertical
                ),
                horizontalArrangement = Arrangement.spacedBy(OptionItemTokens.itemHorizontalSpaced),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Leading content comes first in the row. When it is null, nothing is emitted.
                leadingContent?.invoke()
                // This column holds the label and the optional supporting text, between the
                // leading and trailing content.
                Column(
                    modifier = Modifier.weightRow()
                ) {
                    // The label is limited to one line, so long labels do not make the item
                    // taller.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = label,
                        color = colors.labelColor(enabled, selected).value,
                        style = MaterialTheme.typography.bodyLarge,
                        maxLines = Int.one,
                    )
                    // A supporting line is added only when supporting is non-null. An empty string
                    // still adds a row with 2 dp of top padding. The line uses labelColor, so it
                    // matches the label's color in every state.
                    supporting.takeIf { it.isNotNull() }?.let {
                        Text(
                            modifier = Modifier
                                .padding(top = Dp.two)
                                .fillMaxWidth(),
                            text = it,
                            color = colors.labelColor(enabled, selected).value,
                            style = MaterialTheme.typography.bodySmall,
                            maxLines = Int.one,
                        )
                    }
                }
                // Trailing content is emitted last, at the end of the row. When it is null,
                // nothing is emitted.
                trailingContent?.invoke()
            }
        }
        // The divider is drawn below the pill in the outline color and does not respond to clicks.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = OptionItemTokens.itemDividerPaddingVertical),
                color = MaterialTheme.ariColorScheme.outline,
            )
        }
    }
}
