package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.unit.Density

import com.jalvovia.common.android.library.ui_compose.AnchoredDraggableDefaults
import com.jalvovia.common.android.library.ui_compose.AnchoredDraggableState
import com.jalvovia.common.android.library.ui_compose.animateTo
import com.jalvovia.common.android.library.ui_compose.snapTo
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue

/**
 * State of the side sheet composable.
 *
 * @param initialValue The initial value of the state.
 * @param confirmValueChange Optional callback invoked to confirm or veto a pending state change.
 */
@Stable
class SideSheetState(
    density: Density,
    initialValue: SheetValue = SheetValue.Hidden,
    confirmValueChange: (SheetValue) -> Boolean = { true },
) {
    // Thresholds are lambdas, so pixel values are computed from the captured density each time
    // they are read.
    internal var anchoredDraggableState: AnchoredDraggableState<SheetValue> = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = { with(density) { AnchoredDraggableDefaults.positionalThreshold.toPx() } },
        velocityThreshold = { with(density) { AnchoredDraggableDefaults.velocityThreshold.toPx() } },
        animationSpec = AnchoredDraggableDefaults.animationSpec,
        confirmValueChange = confirmValueChange
    )


    /**
     * The current value of the state.
     *
     * If no swipe or animation is in progress, this corresponds to the state the side sheet is
     * currently in. If a swipe or an animation is in progress, this corresponds the state the sheet
     * was in before the swipe or animation started.
     */
    val currentValue: SheetValue
        get() = anchoredDraggableState.currentValue

    /**
     * The target value of the side sheet state.
     *
     * If a swipe is in progress, this is the value that the sheet would animate to if the
     * swipe finishes. If an animation is running, this is the target value of that animation.
     * Finally, if no swipe or animation is in progress, this is the same as the [currentValue].
     */
    val targetValue: SheetValue
        get() = anchoredDraggableState.targetValue

    /**
     * Whether the side sheet is visible.
     */
    val isVisible: Boolean get() {
        // Any value other than Hidden counts as visible. During a swipe this reflects the value
        // from before the swipe started.
        return anchoredDraggableState.currentValue != SheetValue.Hidden
    }

    fun requireOffset(): Float {
        return anchoredDraggableState.requireOffset()
    }

    // True when the anchors include Expanded, even if the sheet is not currently expanded.
    val expandedState: Boolean
        get() = anchoredDraggableState.anchors.hasAnchorFor(SheetValue.Expanded)

    // The Saver keeps only currentValue. On restore, density and confirmValueChange come from the
    // caller, and a swipe in progress restarts at its pre-swipe value.
    companion object {
        /**
         * The default [Saver] implementation for [SideSheetState].
         */
        fun Saver(
            confirmValueChange: (SheetValue) -> Boolean,
            density: Density
        ): Saver<SideSheetState, SheetValue> =
            Saver(
                save = { it.currentValue },
                restore = {
                    SideSheetState(
                        density = density,
                        initialValue = it,
                        confirmValueChange = confirmValueChange
                    )
                }
            )
    }

    /**
     * Expand the side sheet with animation and suspend until the animation finishes.
     */
    suspend fun expand(){
        // Calls the extension directly, without passing lastVelocity as animateTo below does.
        anchoredDraggableState.animateTo(SheetValue.Expanded)
    }

    /**
     * Show the side sheet with animation and suspend until it's shown.
     */
    suspend fun show() {
        // Targets the same value as expand, but goes through animateTo, so it starts with the last
        // drag velocity.
        animateTo(SheetValue.Expanded)
    }

    /**
     * Hide the side sheet with animation and suspend until it's hidden.
     */
    suspend fun hide() = animateTo(SheetValue.Hidden)

    // Defaults to the last drag velocity so the animation carries on the momentum of a preceding
    // drag.
    internal suspend fun animateTo(
        targetValue: SheetValue,
        velocity: Float = anchoredDraggableState.lastVelocity
    ) = anchoredDraggableState.animateTo(targetValue, velocity)

    // Moves to the target without animation.
    internal suspend fun snapTo(targetValue: SheetValue) = anchoredDraggableState.snapTo(targetValue)

    // Picks the anchor to settle on using the given fling velocity.
    internal suspend fun settle(velocity: Float) = anchoredDraggableState.settle(velocity)

    internal fun getOffset() = anchoredDraggableState.offset
}
