package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity

import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue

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

        private fun Velocity.toFloat() = if (orientation == Orientation.Horizontal) x else y

        private fun Offset.toFloat(): Float = if (orientation == Orientation.Horizontal) x else y
    }
