package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.unit.Density
import com.jalvovia.common.android.library.ui_compose.AnchoredDraggableDefaults
import com.jalvovia.common.android.library.ui_compose.AnchoredDraggableState
import com.jalvovia.common.android.library.ui_compose.animateTo
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue
import com.jalvovia.common.android.library.ui_compose.snapTo

/**
 * A state object that can be hoisted to control and observe bottom sheet state changes.
 */
class BottomSheetState(
    density: Density,
    initialValue: SheetValue = SheetValue.Hidden,
    confirmValueChange: (SheetValue) -> Boolean = { true },
) {
    // Both thresholds convert the dp defaults to pixels with the density captured here, so a
    // restored state needs that same density.
    internal var anchoredDraggableState: AnchoredDraggableState<SheetValue> =
        AnchoredDraggableState(
            initialValue = initialValue,
            positionalThreshold = { with(density) { AnchoredDraggableDefaults.positionalThreshold.toPx() } },
            velocityThreshold = { with(density) { AnchoredDraggableDefaults.velocityThreshold.toPx() } },
            animationSpec = AnchoredDraggableDefaults.animationSpec,
            confirmValueChange = confirmValueChange,
        )

    /** The current value of the state. */
    val currentValue: SheetValue get() = anchoredDraggableState.currentValue

    /**
     * The target value of the state.
     */
    val targetValue: SheetValue get() = anchoredDraggableState.targetValue

    /**
     * Whether the bottom sheet is visible.
     */
    val visible: Boolean get() = anchoredDraggableState.currentValue != SheetValue.Hidden

    // Reads the offset through the draggable state's requireOffset, unlike [offset], which reads
    // it directly.
    fun requireOffset(): Float = anchoredDraggableState.requireOffset()

    /**
     * Whether the bottom sheet is expanded.
     */
    val expandedState: Boolean
        get() = anchoredDraggableState.anchors.hasAnchorFor(value = SheetValue.Expanded)

    /**
     * Fully expand the bottom sheet with animation and suspend until it if fully expanded or
     * animation has been cancelled.
     */
    suspend fun expand() = anchoredDraggableState.animateTo(SheetValue.Expanded)

    /**
     * Show the bottom sheet with animation and suspend until it is fully shown or animation has
     * been cancelled.
     */
    suspend fun show() = animateTo(SheetValue.Expanded)

    /**
     * Hide the bottom sheet with animation and suspend until it if fully hidden or animation has
     * been cancelled.
     */
    suspend fun hide() = animateTo(SheetValue.Hidden)

    /**
     * Animate to a [targetValue].
     *
     * @param targetValue The target value of the animation
     * @param velocity The velocity the animation should start with
     */
    internal suspend fun animateTo(
        targetValue: SheetValue,
        velocity: Float = anchoredDraggableState.lastVelocity,
    ) = anchoredDraggableState.animateTo(targetValue, velocity)

    /**
     * Snap to a [targetValue] without any animation.
     *
     * @param targetValue The target value of the animation
     */
    internal suspend fun snapTo(targetValue: SheetValue) =
        anchoredDraggableState.snapTo(targetValue)

    /**
     * Settle the state with a given velocity.
     *
     * @param velocity Velocity at which to settle.
     */
    internal suspend fun settle(velocity: Float) = anchoredDraggableState.settle(velocity)

    /**
     * The current offset of the sheet.
     */
    internal val offset: Float get() = anchoredDraggableState.offset

    companion object {

        /**
         * Only currentValue is saved. An in-flight target and the offset are dropped, so restoring
         * starts settled at the saved value. The density and confirmValueChange are not saved and
         * must be passed again, normally the same ones the first state was built with.
         */
        fun Saver(
            confirmValueChange: (SheetValue) -> Boolean,
            density: Density
        ): Saver<BottomSheetState, SheetValue> = Saver(
            save = { it.currentValue },
            restore = {
                BottomSheetState(
                    density = density,
                    initialValue = it,
                    confirmValueChange = confirmValueChange
                )
            }
        )
    }
}
