/*
 * Builds the nested scroll bridge that lets a scrollable child inside a bottom sheet move the
 * sheet, and remembers the sheet state across configuration changes. Each offset or velocity is
 * reduced to one float along orientation and turned back into an Offset on that same axis. Drags
 * feed the anchored draggable state, and flings go to onFling. While swipeEnabled is false, every
 * callback consumes nothing.
 */
@file:JvmName("BottomSheetDefaultsKt")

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
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue

/**
 * Nested scroll connection that passes drags and flings along [orientation] to the sheet's
 * anchored draggable state while [swipeEnabled] is set.
 */
internal fun consumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
    bottomSheetState: BottomSheetState,
    orientation: Orientation,
    onFling: (Float) -> Unit,
    swipeEnabled: Boolean
): NestedScrollConnection = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (!swipeEnabled) {
            Offset.Zero
        } else {
            val delta = available.toFloat()
            // Only negative drag deltas reach the sheet before the child sees them.
            // dispatchRawDelta returns what the sheet consumed, so any remainder, for example at
            // the sheet's smallest anchor, still goes to the child. Fling-driven scrolls are left
            // to the child here.
            if (delta.isLtZero() && source == NestedScrollSource.Drag) {
                bottomSheetState.anchoredDraggableState.dispatchRawDelta(delta).toOffset()
            } else {
                Offset.Zero
            }
        }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        if (!swipeEnabled) {
            Offset.Zero
        } else {
            // After the child has scrolled, any leftover drag of either sign moves the sheet. For
            // example, once the child can scroll no further, a positive drag moves the sheet's
            // offset instead.
            if (source == NestedScrollSource.Drag) {
                bottomSheetState.anchoredDraggableState.dispatchRawDelta(available.toFloat())
                    .toOffset()
            } else {
                Offset.Zero
            }
        }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return if (!swipeEnabled) {
            Velocity.Zero
        } else {
            val toFling = available.toFloat()
            val currentOffset = bottomSheetState.requireOffset()

            // A negative fling is taken whole by the sheet while its offset is still above the
            // smallest anchor. For example, with offset 300, minAnchor 0 and velocity -2000,
            // onFling(-2000) runs and the child gets no velocity.
            if (toFling.isLtZero() &&
                currentOffset.isGt(bottomSheetState.anchoredDraggableState.anchors.minAnchor())
            ) {
                onFling(toFling)
                available
            } else {
                Velocity.Zero
            }
        }
    }

    // Whatever velocity the child left over is passed to onFling, even zero, and is reported as
    // fully consumed.
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (!swipeEnabled) {
            Velocity.Zero
        } else {
            onFling(available.toFloat())
            available
        }
    }

    // The consumed amount is placed on the orientation axis with zero on the other, so the parent
    // never claims movement across that axis.
    private fun Float.toOffset(): Offset = when (orientation) {
        Orientation.Horizontal -> Offset(
            x = this,
            y = Float.Zero
        )
        Orientation.Vertical -> Offset(
            x = Float.Zero,
            y = this
        )
    }

    @JvmName("velocityToFloat")
    private fun Velocity.toFloat(): Float = when (orientation) {
        Orientation.Horizontal -> x
        Orientation.Vertical -> y
    }

    private fun Offset.toFloat(): Float = when (orientation) {
        Orientation.Horizontal -> x
        Orientation.Vertical -> y
    }
}

@Composable
fun rememberBottomSheetState(
    confirmValueChange: (SheetValue) -> Boolean = { true },
    initialValue: SheetValue = SheetValue.Hidden,
): BottomSheetState {
    val density = LocalDensity.current
    // Only confirmValueChange is a key, so a new lambda instance creates a new state. initialValue
    // is used only on first creation. Restores go through the Saver with the current density and
    // callback.
    return rememberSaveable(
        confirmValueChange,
        saver = BottomSheetState.Saver(confirmValueChange, density),
        init = {
            BottomSheetState(
                density = density,
                initialValue = initialValue,
                confirmValueChange = confirmValueChange,
            )
        },
    )
}
