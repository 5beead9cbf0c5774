/*
 * Renders a pill-shaped, selectable list row in several MasterItem overloads that all delegate to
 * one slot-based version, plus a shimmer placeholder and a collapsible card section. The icon and
 * badge overloads wrap their icon, count or badge text in composable lambdas tinted by
 * MasterItemColors for the current enabled and selected state, then pass them on. The slot version
 * sizes itself from MaterialTheme.windowSize and the ariPaddingScheme. MasterCollapseItem stacks a
 * title row, optional leading content and, only while selected, animated body content; its title
 * is a shimmer until enabled is true.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowUp
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.ui_compose.animate.animateExpandedAsState

/**
 * Icon-only overload: a null leadingIcon or trailingIcon becomes a null slot through ?.let, so the
 * base version draws nothing on that side.
 */
@Composable
fun MasterItem(
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: MasterItemColors = MasterItemDefaults.masterItemColors(),
        leadingIcon: ImageVector? = null,
        trailingIcon: ImageVector? = null
) {
    MasterItem(
            modifier = modifier,
            label = label,
            selected = selected,
            onClick = onClick,
            leadingContent = leadingIcon?.let {
                // The lambda captures colors, enabled and selected, so the tint is read from
                // MasterItemColors each time it composes rather than fixed when the item is
                // created.
                @Composable {
                    Icon(
                            imageVector = it,
                            contentDescription = null,
                            tint = colors.leadingColor(enabled, selected).value
                    )
                }
            },
            trailingContent = trailingIcon?.let {
                @Composable {
                    Icon(
                            imageVector = it,
                            contentDescription = null,
                            tint = colors.trailingColor(enabled, selected).value
                    )
                }
            },
            enabled = enabled,
            colors = colors,
    )
}

/**
 * Overload for a custom trailing slot. trailingContent has no default, so callers must pass it,
 * even if only as an explicit null.
 */
@Composable
fun MasterItem(
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: MasterItemColors = MasterItemDefaults.masterItemColors(),
        leadingIcon: ImageVector? = null,
        trailingContent: @Composable (() -> Unit)?
) {
    MasterItem(
            modifier = modifier,
            label = label,
            selected = selected,
            onClick = onClick,
            leadingContent = leadingIcon?.let {
                @Composable {
                    Icon(
                            imageVector = it,
                            contentDescription = null,
                            tint = colors.leadingColor(enabled, selected).value
                    )
                }
            },
            trailingContent = trailingContent,
            enabled = enabled,
            colors = colors,
    )
}

/**
 * The trailing slot here is always a Badge, even when count is zero or negative, so this overload
 * never yields a row without trailing content. The infinite flag is forwarded unchanged as the
 * Badge's exactCount argument.
 */
@Composable
fun MasterItem(
        label: String,
        count: Int,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: MasterItemColors = MasterItemDefaults.masterItemColors(),
        infinite: Boolean = true,
        icon: ImageVector? = null,
) {

    MasterItem(
            modifier = modifier,
            label = label,
            selected = selected,
            onClick = onClick,
            leadingContent = icon?.let {
                @Composable {
                    Icon(
                            imageVector = it,
                            contentDescription = null,
                            tint = colors.leadingColor(enabled, selected).value
                    )
                }
            },
            trailingContent = {
                Badge(
                        count = count,
                        exactCount = infinite,
                        containerColor = colors.badgeContainerColor(enabled, selected).value,
                        contentColor = colors.badgeContentColor(enabled, selected).value,
                )
            },
            enabled = enabled,
            colors = colors,
    )
}


/**
 * Same as the count overload, but the Badge shows the given badge text. The badge colours follow
 * the same enabled and selected state as the label.
 */
@Composable
fun MasterItem(
        label: String,
        badge: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: MasterItemColors = MasterItemDefaults.masterItemColors(),
        icon: ImageVector? = null,
) {

    MasterItem(
            modifier = modifier,
            label = label,
            selected = selected,
            onClick = onClick,
            leadingContent = icon?.let {
                @Composable {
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
                        containerColor = colors.badgeContainerColor(enabled, selected).value,
                        contentColor = colors.badgeContentColor(enabled, selected).value,
                )
            },
            enabled = enabled,
            colors = colors,
    )
}

/**
 * Base version, which every other MasterItem overload calls. Its minimum height is
 * ariPaddingScheme.eight on Expanded windows and ten otherwise. For example, on a Medium window
 * the else branch applies and ten is used.
 */
@Composable
fun MasterItem(
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: MasterItemColors = MasterItemDefaults.masterItemColors(),
        leadingContent: @Composable (() -> Unit)?,
        trailingContent: @Composable (() -> Unit)?
) {
    // background draws the circle itself, while clip must come before clickable so the press
    // ripple is confined to the pill shape. If clickable were moved ahead of clip, the ripple
    // would spill out as a rectangle.
    Box(
            modifier =
                    modifier
                            .heightIn(
                                    min =
                                            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.eight
                                            else MaterialTheme.ariPaddingScheme.ten
                            )
                            .background(
                                    color = colors.containerColor(enabled, selected).value,
                                    shape = CircleShape
                            )
                            .clip(CircleShape)
                            .clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center
    ) {
        // Inner padding follows the same window-size split as the height, four on Expanded and
        // five otherwise. spacedBy only inserts gaps between children that are actually emitted.
        Row(
                modifier = Modifier.padding(
                        if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.four
                        else MaterialTheme.ariPaddingScheme.five
                ),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // A null slot emits nothing, so no gap is reserved for it and the label starts at the
            // padding edge.
            leadingContent?.invoke()

            // The label is limited to Int.one lines. Its colour comes from labelColor for the
            // current enabled and selected state.
            Text(
                    label,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.weightRow(),
                    maxLines = Int.one,
                    color = colors.labelColor(enabled, selected).value,
            )

            trailingContent?.invoke()
        }
    }
}

/**
 * Uses the same window-size height choice as MasterItem's minimum, but as a fixed height and full
 * width. This keeps a loading list of shimmers the same row height as the real items.
 */
@Composable
fun MasterItemShimmer() {
    Box(
            modifier =
                    Modifier
                            .height(
                                    if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.eight
                                    else MaterialTheme.ariPaddingScheme.ten
                            )
                            .fillMaxWidth()
                            .shimmerEffect()
    )
}

/**
 * selected drives both the arrow rotation in the title and whether content is shown. onClick only
 * reports the tap, so the caller must flip selected itself for the section to open or close. The
 * card corner radius is half of ariPaddingScheme.ten, for example 20.dp if ten were 40.dp. This
 * matches the rounding of the circle-clipped title, whose minimum height is also ten.
 */
@Composable
fun MasterCollapseItem(
        onClick: () -> Unit,
        label: String,
        selected: Boolean,
        enabled: Boolean,
        leadingContent: @Composable (() -> Unit)? = null,
        content: @Composable () -> Unit,
) {
    OutlinedCard(
            Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            RoundedCornerShape(MaterialTheme.ariPaddingScheme.ten.div(Int.two)),
    ) {
        Column {
            // Passing enabled selects between the shimmer title and the real clickable title.
            MasterCollapseItemTitle(onClick, label, selected, enabled)
            // leadingContent sits outside AnimatedVisibility, so it stays visible whether or not
            // the section is expanded.
            leadingContent?.invoke()
            // When selected turns false the body animates out instead of disappearing at once. The
            // inner Column keeps the body's children stacked while that happens.
            AnimatedVisibility(visible = selected) {
                Column { content() }
            }
        }
    }
}

// Until [enabled] is set (while the section loads), a placeholder replaces the title.
@Composable
private fun MasterCollapseItemTitle(
        onClick: () -> Unit,
        label: String,
        selected: Boolean,
        enabled: Boolean,
) {
    // The placeholder branch has no clickable modifier, so onClick cannot fire and the label is
    // not shown while enabled is false; the real title is shown once it is true.
    if (!enabled) {
        MasterCollapseItemTitleShimmer(
        )
    } else {
        // With three arguments this resolves to the internal overload below, not to this private
        // four-argument function.
        MasterCollapseItemTitle(onClick, label, selected)
    }

}

/**
 * Uses the same minimum height and circle clip as the real title, so swapping one for the other
 * does not shift the layout. It has no padding or clickable modifier.
 */
@Composable
private fun MasterCollapseItemTitleShimmer() {
    Surface(
            Modifier
                    .heightIn(min = MaterialTheme.ariPaddingScheme.ten)
                    .clip(CircleShape)
    ) {
        Box(modifier = Modifier.fillMaxWidth().shimmerEffect())
    }
}

@Composable
internal fun MasterCollapseItemTitle(
        onClick: () -> Unit,
        label: String,
        selected: Boolean,
) {
    // Animates a value from selected and reads it through the State delegate, so each change
    // recomposes only as the value moves. The value is used as the arrow's rotation angle.
    val rotate by animateExpandedAsState(selected)

    // clip precedes clickable so the ripple follows the circle shape, as in MasterItem.
    Surface(
            Modifier
                    .heightIn(min = MaterialTheme.ariPaddingScheme.ten)
                    .clip(CircleShape)
                    .clickable(onClick = onClick),
    ) {
        Row(
                modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                    label,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.weightRow(),
                    maxLines = Int.one,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )

            // The up-arrow icon is turned by the animated angle, so its orientation tracks the
            // expanded state.
            Icon(
                    AriIcons.Icons.Outlined.Arrows.AltArrowUp,
                    contentDescription = null,
                    modifier = Modifier.rotate(rotate),
                    tint = MaterialTheme.ariColorScheme.onSurface
            )
        }
    }
}


/**
 * Previews the collapsed title on a compact screen, with a no-op click handler.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun MasterCollapseItemTitle_Preview() {
    PreviewCompactScreen {
        MasterCollapseItemTitle(onClick = {}, label = "Label", selected = false)
    }
}
