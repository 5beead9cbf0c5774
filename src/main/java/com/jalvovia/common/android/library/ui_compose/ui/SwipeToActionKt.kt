/*
 * Builds a swipe-to-reveal row in Compose: action cards sit pinned to the trailing edge of a
 * clipped Box, and the caller's content is drawn on top and shifted left to uncover them. Actions
 * measures its Row after layout and reports the width in dp back to SwipeToAction. SwipeToAction
 * animates the content offset toward that width plus 8dp whenever the row is enabled and the
 * SwipeState is open. ContentItem turns horizontal drags into open or close requests on that
 * state, so gestures only change the open flag and the offset follows from it. Each ActionItem
 * measures its own height to decide whether its label fits.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.isGtZero
import com.jalvovia.common.android.library.extensions_compose.isGte
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.Card
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

/**
 * Keyed on open, so passing a different initial value creates a fresh SwipeState and discards
 * whatever a gesture set on the old one.
 */
@Composable
fun rememberSwipeState(open: Boolean = false) = remember(open) { SwipeState(open) }

/**
 * Adds a caller key, such as a list item id, so each row keeps its own state; a change in either
 * the key or open recreates it.
 */
@Composable
fun rememberSwipeState(key: Any, open: Boolean = false) = remember(key, open) { SwipeState(open) }

/**
 * Single-action convenience that wraps the action in a one-element list and forwards every other
 * argument unchanged.
 */
@Composable
fun SwipeToAction(
    action: SwipeAction,
    modifier: Modifier = Modifier,
    state: SwipeState = rememberSwipeState(),
    loading: Boolean = false,
    enabled: Boolean = true,
    content: @Composable() () -> Unit
) = SwipeToAction(
    actions = listOf(action),
    modifier = modifier,
    state = state,
    loading = loading,
    enabled = enabled,
    content = content
)

@Composable
fun SwipeToAction(
    actions: List<SwipeAction>,
    modifier: Modifier = Modifier,
    state: SwipeState = rememberSwipeState(),
    loading: Boolean = false,
    enabled: Boolean = true,
    content: @Composable() () -> Unit
) {
    // Holds the laid-out width of the action row; it stays zero until Actions reports its first
    // measurement, so an initially open row first targets 8dp and then moves on to the full width.
    var actionsWidth by remember { mutableStateOf(Dp.zero) }

    // Example: an action row measured at 96dp with the state open gives a target of 104dp, the
    // extra 8dp leaving a gap between content and cards; disabling the row or closing the state
    // animates back to zero over 150ms.
    val offsetTransition by animateDpAsState(
        targetValue = if (enabled && state.open) actionsWidth + Dp.eight else Dp.zero,
        animationSpec = tween(
            durationMillis = 150,
            delayMillis = 0,
            easing = EaseInOut
        ),
        label = "transition"
    )

    // Uses the animated value rather than state.open, so cards stay disabled while fully hidden
    // behind the content and become enabled as soon as the opening animation has moved it at all.
    val actionsEnabled = enabled && offsetTransition.isGtZero()

    // Clipping keeps the shifted content from drawing outside the row, intrinsic min height lets
    // both children fill one shared height, and CenterEnd pins the actions to the trailing edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clipToBounds()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.CenterEnd
    ) {

        // Drawn first so it sits beneath ContentItem in the Box's drawing order.
        Actions(
            loading = loading,
            enabled = actionsEnabled,
            onChangeWidth = { actionsWidth = it },
            actions = actions
        )

        // Drawn last, on top of the actions; the offset is passed as a raw Float and turned back
        // into dp inside.
        ContentItem(
            enabled = enabled,
            offset = offsetTransition.value,
            onChangeOpen = state::changeOpen,
            content = content
        )
    }
}

@Composable
private fun Actions(
    loading: Boolean,
    enabled: Boolean,
    onChangeWidth: (Dp) -> Unit,
    actions: List<SwipeAction>
) {
    // Needed to convert the pixel width from the layout coordinates into dp.
    val density = LocalDensity.current

    Row(
        modifier = Modifier.onGloballyPositioned {
            // Ignores detached coordinates; every other layout pass writes the width, which
            // re-targets the offset animation in SwipeToAction.
            if (it.isAttached) {
                val width = it.size.width
                val dpWidth = with(density) {
                    width.toDp()
                }
                onChangeWidth(dpWidth)
            }
        },
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {

        // A card is enabled only when the row's actions are enabled and the individual action also
        // allows it.
        actions.forEach {
            ActionItem(
                loading = loading,
                enabled = enabled && it.enabled,
                icon = it.icon,
                label = it.label,
                colorStatus = it.colorStatus,
                onClick = it.onClick
            )
        }
    }
}

@Composable
private fun ActionItem(
    loading: Boolean,
    enabled: Boolean,
    icon: ImageVector,
    label: String,
    colorStatus: ColorStatus,
    onClick: () -> Unit
) {
    val density = LocalDensity.current

    // Last measured size of this card, written after layout; it starts at zero, so the first pass
    // never shows the label.
    var size by remember { mutableStateOf(IntSize.Zero) }

    // The label appears only when the card is at least 156dp tall; the card fills the row height,
    // so short rows get icon-only cards.
    val showLabel by remember(size) {
        derivedStateOf {
            with(density) {
                size.height.toDp().isGte(156.dp)
            }
        }
    }

    // With a label the card gets a fixed width per window size, for example 96dp on Compact;
    // icon-only cards wrap their content, which in turn changes the width Actions reports.
    val widthModifier = if (showLabel) {
        Modifier.width(
            width = when (MaterialTheme.windowSize) {
                WindowSizeEnum.Totem,
                WindowSizeEnum.Compact -> 96.dp
                WindowSizeEnum.Medium -> 106.dp
                WindowSizeEnum.Expanded -> 114.dp
            }
        )
    } else {
        Modifier.wrapContentWidth()
    }

    Card(
        modifier = Modifier
            .then(widthModifier)
            .fillMaxHeight()
            .onGloballyPositioned {
                // Only the height feeds showLabel, so the width change that showLabel itself
                // causes does not flip it back.
                if (it.isAttached) {
                    size = it.size
                }
            },
        onClick = if (loading) {
            null
        } else {
            onClick
        },
        enabled = enabled,
        colors = AriCardDefaults.cardColors(
            statusColor = colorStatus
        )
    ) {
        // Cross-fades between a spinner and the icon and label column whenever loading flips.
        AnimatedContent(
            targetState = loading,
            modifier = Modifier.fillMaxHeight(),
            label = "animated_content_action_item"
        ) { targetState ->
            if (targetState) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .then(other = if (showLabel) Modifier.fillMaxWidth() else Modifier),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressInfinite(color = LocalContentColor.current)
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(
                        MaterialTheme.ariPaddingScheme.two,
                        Alignment.CenterVertically
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = icon,
                        tint = LocalContentColor.current
                    )

                    // Capped at two centred lines so long labels stay within the fixed card width.
                    if (showLabel) {
                        Text(
                            text = label,
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalContentColor.current,
                            textAlign = TextAlign.Center,
                            maxLines = Int.two,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ContentItem(
    enabled: Boolean,
    offset: Float,
    onChangeOpen: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Dragging right closes the actions, dragging left opens them
    val state = rememberDraggableState {
        // Only a single drag delta of magnitude 10 or more counts, so slow drags made of small
        // deltas never change the state; a delta of -12 opens, +15 closes, -6 does nothing.
        if (it.isGte(Float.ten)) {
            onChangeOpen(false)
        } else if (it.isLte(Float.ten.unaryMinus())) {
            onChangeOpen(true)
        }
    }

    // Negating the offset moves the content left, uncovering the trailing actions; dragging is
    // switched off together with the row.
    Box(
        modifier = Modifier
            .offset(x = offset.unaryMinus().dp)
            .draggable(state = state, orientation = Orientation.Horizontal, enabled = enabled),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Preview with one delete action whose click toggles loading, so each tap switches the card
 * between its icon and the spinner.
 */
@Composable
private fun SwipeToDelete_Compact_Preview() {
    PreviewCompactScreen {

        var loading by remember { mutableStateOf(false) }

        SwipeToAction(
            action = SwipeAction(
                icon = Icons.Default.Delete,
                label = "Delete",
                colorStatus = ColorStatusDefault.Error.colorStatus(),
                enabled = true,
                onClick = {
                    loading = !loading
                }
            ),
            loading = loading,
            content = {
                Text(
                    text = "Content",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues = PaddingValues(all = 16.dp)),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}
