package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.close
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue

/**
 * ARI-styled defaults for side sheet components.
 *
 * Provides design-token-aware [DragHandle], [trailing], and colors.
 */
object SideSheetDefaults {
    /**
     * A drag handle for the side sheet that matches the ARI design system.
     *
     * Uses [MaterialTheme.shapes.extraLarge], [MaterialTheme.ariColorScheme.onSurfaceVariant].
     *
     * @param modifier the [Modifier] to be applied to the drag handle.
     * @param width the width of the drag handle.
     * @param height the height of the drag handle.
     * @param shape the [Shape] of the drag handle container.
     * @param color the background color of the drag handle. Defaults to `onSurfaceVariant` at 40% alpha.
     */
    @Composable
    fun DragHandle(
        modifier: Modifier = Modifier,
        width: Dp = Dp.thirtyTwo,
        height: Dp = Dp.four,
        shape: Shape = MaterialTheme.shapes.extraLarge,
        color: Color = MaterialTheme.ariColorScheme.onSurfaceVariant.copy(alpha = 0.4f),
    ) {
        // The padding comes before Surface's own background and clip, so the 22dp above and below
        // the pill stays undrawn. With the default 4dp height, the handle therefore takes 4 + 2 ×
        // 22 = 48dp vertically, but only the middle 4dp is painted. Zero tonal elevation keeps the
        // fill at exactly `color`, with no tint added.
        Surface(
            modifier =
                modifier.padding(vertical = 22.dp).semantics {
                    // The description is this fixed text rather than a string resource.
                    // Accessibility services announce it exactly as written, and it does not
                    // change with locale.
                    contentDescription = "dragHandleDescription"
                },
            color = color,
            shape = shape,
            tonalElevation = Dp.zero,
        ) {
            // Surface sizes itself to its content, so this empty Box alone sets the pill's size:
            // 32 × 4dp by default.
            Box(modifier = Modifier.size(width = width, height = height))
        }
    }

    /**
     * A [SideSheetAction] that renders a close icon, styled to match the ARI color scheme.
     *
     * @param enabled Whether the action button is enabled. Defaults to true.
     */
    @Composable
    fun trailing(enabled: Boolean = true) =
        SideSheetAction(
            icon = AriIcons.Icons.Outlined.EssentionalUI.close,
            tint = MaterialTheme.ariColorScheme.onSurface,
            enabled = enabled,
            onClick = {},
        )

    /**
     * Returns a [SideSheetColors] with ARI design token-mapped colors.
     */
    val colors: SideSheetColors
        @Composable get() =
        SideSheetColors(
            containerColor = MaterialTheme.ariColorScheme.surface,
            contentColor = MaterialTheme.ariColorScheme.onSurface,
            scrimColor = MaterialTheme.ariColorScheme.scrim,
        )
}

@Composable
fun rememberSideSheetState(
    confirmValueChange: (SheetValue) -> Boolean = { true },
    initialValue: SheetValue = SheetValue.Hidden
): SideSheetState {
    val density = LocalDensity.current
    // The saved state is keyed on confirmValueChange, so a new lambda instance starts a fresh
    // state.
    return rememberSaveable(confirmValueChange, saver = SideSheetState.Saver(confirmValueChange, density)) {
        SideSheetState(density, initialValue, confirmValueChange)
    }
}

// Routes nested scroll and fling deltas along the given orientation into the side sheet's draggable state.
fun consumeSwipeWithinSideSheetBoundsNestedScrollConnection(
    sideSheetState: SideSheetState,
    orientation: Orientation,
    onFling: (velocity: Float) -> Unit,
    swipeEnabled: Boolean
): NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (!swipeEnabled) return Offset.Zero
            val delta = available.toFloat()
            // Only negative drag deltas reach the sheet before the child scrolls, so the child
            // consumes positive deltas first. Fling-driven scrolls are never taken here.
            return if (delta < Float.Zero && source == NestedScrollSource.Drag) {
                sideSheetState.anchoredDraggableState.dispatchRawDelta(delta).toOffset()
            } else Offset.Zero
        }
        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            if (!swipeEnabled) return Offset.Zero
            return if (source == NestedScrollSource.Drag) {
                // Whatever the child left over from a drag, in either direction, moves the sheet.
                // The returned offset is the part the sheet consumed.
                sideSheetState.anchoredDraggableState.dispatchRawDelta(available.toFloat()).toOffset()
            } else Offset.Zero
        }
        override suspend fun onPreFling(available: Velocity): Velocity {
            if (!swipeEnabled) return Velocity.Zero
            val toFling = available.toFloat()
            val currentOffset = sideSheetState.requireOffset()
            // A fling toward the min anchor is taken only while the sheet is still above that
            // anchor, and returning the full velocity leaves none for the child.
            val anchorsHasRoom = currentOffset > sideSheetState.anchoredDraggableState.anchors.minAnchor()
            return if (toFling < Float.Zero && anchorsHasRoom) {
                onFling(toFling)
                available
            } else Velocity.Zero
        }
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            if (!swipeEnabled) return Velocity.Zero
            // All velocity left after the child's fling goes to the sheet and is reported as
            // consumed.
            onFling(available.toFloat())
            return available
        }

        // Puts the scalar back on the active axis and zeroes the other one.
        private fun Float.toOffset(): Offset = Offset(if (orientation == Orientation.Horizontal) this else Float.Zero, if (orientation == Orientation.Vertical) this else Float.Zero)

        @JvmName("velocityToFloat")
        private fun Velocity.toFloat() = if (orientation == Orientation.Horizontal) x else y

        private fun Offset.toFloat(): Float = if (orientation == Orientation.Horizontal) x else y
    }
