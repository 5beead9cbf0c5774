/*
 * Builds an expandable outlined card for Compose: the public overloads build a clickable header
 * row (optional icon, label, supporting text, badge and a rotating arrow) and a padded content
 * box, then pass both to the header/content overload, which draws the card and animates the
 * content in and out. The caller owns the expanded state, because clicking the header only calls
 * onClick, so the card opens or closes only when the caller passes a new expanded value. The card
 * takes expandedColors while expanded and colors otherwise. The badge overloads decide whether a
 * badge appears: counts at or below zero can be hidden, and blank badge text is always hidden.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowUp
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.localAriLabelColor
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.CardColors
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.animate.animateExpandedAsState
import com.jalvovia.common.android.library.ui_compose.ui.Badge

/**
 * Count-badge header that draws the badge for every value, zero included, with the label in the
 * weighted slot so the arrow sits at the row's end.
 */
@Composable
fun CardExpandable(
    label: String,
    badge: Int,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    divider: Boolean = false,
    colors: CardColors = AriCardDefaults.outlinedCardColors(),
    expandedColors: CardColors = AriCardDefaults.outlinedCardColors(),
    content: @Composable () -> Unit,
) {
    // The target is 0 degrees when expanded and 180 when collapsed, so the up arrow points down
    // while the card is closed and turns smoothly on each change.
    val rotate by animateFloatAsState(
        targetValue = if (expanded) Float.zero else 180f, label = "card-expandable-expanded",
    )

    // Hands off to the header/content overload, leaving error at its default of false.
    CardExpandable(
        modifier = modifier,
        enabled = enabled,
        expanded = expanded,
        divider = divider,
        colors = colors,
        expandedColors = expandedColors,
        header = {
            Row(
                modifier = Modifier
                    .clickable(onClick = onClick, enabled = enabled)
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // Always drawn, and given enabled so it follows the card's disabled state.
                Badge(
                    badge,
                    enabled = enabled,
                )
                // maxLines of one keeps the header a single row; the label takes the weightRow
                // modifier that the private overload gives to the supporting text or spacer
                // instead.
                Text(
                    text = label,
                    modifier = Modifier.weightRow(),
                    color = localAriLabelColor.current,
                    maxLines = Int.one,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    AriIcons.Icons.Outlined.Arrows.AltArrowUp,
                    enabled = enabled,
                    modifier = Modifier.rotate(rotate),
                )
            }
        },
        content = {
            Box(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                    .padding(bottom = MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The box has horizontal and bottom padding only, since the header row's own
                // padding already separates it from the content above.
                content()
            }
        },
    )
}

/**
 * Count-badge variant that also accepts an icon and supporting text, and may drop the badge.
 */
@Composable
fun CardExpandable(
    label: String,
    badge: Int,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    divider: Boolean = false,
    colors: CardColors = AriCardDefaults.outlinedCardColors(),
    expandedColors: CardColors = AriCardDefaults.outlinedCardColors(),
    icon: ImageVector? = null,
    supporting: String = String.empty,
    hideBadgeIfZero: Boolean = true,
    content: @Composable () -> Unit,
) {
    // With hideBadgeIfZero true, a badge of 0 or -3 becomes null and no badge is drawn, while 5
    // becomes a lambda drawing Badge(5); with hideBadgeIfZero false, Badge(0) is drawn.
    CardExpandable(
        modifier = modifier,
        icon = icon,
        supporting = supporting,
        label = label,
        badge = if (hideBadgeIfZero && badge.isLteZero()) null else {
            { Badge(badge) }
        },
        expanded = expanded,
        enabled = enabled,
        divider = divider,
        colors = colors,
        expandedColors = expandedColors,
        onClick = onClick,
        content = content,
    )
}

/**
 * Text-badge variant: a blank badgeText, such as the empty default or "  ", gives no badge.
 */
@Composable
fun CardExpandable(
    label: String,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    divider: Boolean = false,
    colors: CardColors = AriCardDefaults.outlinedCardColors(),
    expandedColors: CardColors = AriCardDefaults.outlinedCardColors(),
    icon: ImageVector? = null,
    badgeText: String = String.empty,
    supporting: String = String.empty,
    content: @Composable () -> Unit,
) {
    CardExpandable(
        modifier = modifier,
        icon = icon,
        supporting = supporting,
        label = label,
        badge = if (badgeText.isBlank()) null else {
            { Badge(badgeText) }
        },
        expanded = expanded,
        enabled = enabled,
        divider = divider,
        colors = colors,
        expandedColors = expandedColors,
        onClick = onClick,
        content = content,
    )
}

/**
 * Shared header layout for the icon and supporting-text overloads; badge is a ready-made
 * composable, or null for no badge.
 */
@Composable
private fun CardExpandable(
    modifier: Modifier,
    icon: ImageVector?,
    supporting: String,
    label: String,
    badge: (@Composable () -> Unit)?,
    expanded: Boolean,
    enabled: Boolean,
    divider: Boolean = false,
    colors: CardColors,
    expandedColors: CardColors,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The arrow angle comes from animateExpandedAsState here, not from the explicit 0/180
    // animation used by the first overload.
    val rotate by animateExpandedAsState(expanded)

    CardExpandable(
        modifier = modifier,
        enabled = enabled,
        expanded = expanded,
        divider = divider,
        colors = colors,
        expandedColors = expandedColors,
        header = {
            Row(
                modifier = Modifier
                    .clickable(onClick = onClick, enabled = enabled)
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // The icon is drawn only when present and is tinted with the theme's primary
                // color.
                if (icon.isNotNull()) {
                    Icon(
                        icon,
                        tint = MaterialTheme.ariColorScheme.primary,
                        enabled = enabled,
                    )
                }
                // The label carries no weight here, so it keeps its natural width and the next
                // slot takes up the rest of the row.
                Text(
                    text = label,
                    color = localAriLabelColor.current,
                    maxLines = Int.one,
                    style = MaterialTheme.typography.labelLarge,
                )
                // Non-blank supporting text fills the weighted slot and is end-aligned, so it sits
                // just before the badge and arrow.
                if (supporting.isNotBlank()) {
                    Text(
                        text = supporting,
                        modifier = Modifier.weightRow(),
                        color = localAriLabelColor.current,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelLarge,
                    )
                } else {
                    // With no supporting text, a weighted Spacer takes the same slot, so the badge
                    // and arrow still line up at the row's end.
                    Spacer(modifier = Modifier.weightRow())
                }
                // A null badge adds no child, so spacedBy inserts no extra gap for it.
                badge?.invoke()
                Icon(
                    AriIcons.Icons.Outlined.Arrows.AltArrowUp,
                    enabled = enabled,
                    modifier = Modifier.rotate(rotate),
                )
            }
        },
        content = {
            Box(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                    .padding(bottom = MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        },
    )
}

/**
 * Base overload: the caller supplies both the header and the content, and error is forwarded to
 * the card and the divider color.
 */
@Composable
fun CardExpandable(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    divider: Boolean = false,
    error: Boolean = false,
    colors: CardColors = AriCardDefaults.outlinedCardColors(),
    expandedColors: CardColors = AriCardDefaults.outlinedCardColors(),
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Content padding is empty, so the header and content set their own padding and the header's
    // clickable area reaches the card's edges.
    OutlinedCard(
        modifier = modifier,
        contentPadding = PaddingValues(),
        isError = error,
        enabled = enabled,
        colors = if (expanded) expandedColors else colors,
    ) {
        // The header is clipped to the card shape with square bottom corners, so its click
        // feedback follows the rounded top and stops with a straight edge at the content area.
        Box(
            modifier = Modifier
                .clip(
                    shape = AriCardDefaults.shape.copy(
                        bottomStart = ZeroCornerSize,
                        bottomEnd = ZeroCornerSize,
                    ),
                )
                .fillMaxWidth(),
        ) { header() }

        // Uses AnimatedVisibility's default enter and exit animation; once the exit animation
        // ends, the collapsed content leaves the composition.
        AnimatedVisibility(
            visible = expanded,
        ) {
            Column {
                if (divider) {
                    // The divider takes its color from the collapsed colors' border even while
                    // expanded, with focused and selected always false.
                    HorizontalDivider(color = colors.borderColor(enabled = enabled, focused = false, selected = false, error = error).value)
                }
                content()
            }
        }
    }
}

/**
 * Only the text-badge overload accepts label, expanded and onClick alone, so it is the one called
 * here; with the empty badgeText no badge is shown, and expanded true shows the content.
 */
@Composable
private fun CardExpandable_Preview() {
    PreviewCompactScreen {
        CardExpandable(
            label = "Alex Sample",
            expanded = true,
            onClick = {},
        ) {
            Text(text = "lorem ipsum")
        }
    }
}
