/*
 * Wraps the foundation AnchoredDraggableState in a sheet-facing state class and adds animate and
 * snap helpers. It also provides two modifiers that work on the same state. draggableAnchors
 * measures the content, registers Hidden and Expanded anchors and places the content at the
 * current offset. anchoredDraggable feeds drag deltas into that state. All reads and writes go
 * through the inner foundation state, so the wrapper keeps no position of its own.
 */
package com.jalvovia.common.android.library.ui_compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateToWithDecay
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max
import kotlin.math.roundToInt
import androidx.compose.foundation.gestures.AnchoredDraggableState as FoundationAnchoredDraggableState
import androidx.compose.foundation.gestures.snapTo as foundationSnapTo

/**
 * Sheet state over the foundation's anchored draggable state, keeping confirmValueChange readable
 * so the sheets can ask it before hiding.
 */
class AnchoredDraggableState<T>(
    initialValue: T,
    positionalThreshold: (totalDistance: Float) -> Float,
    velocityThreshold: () -> Float,
    animationSpec: AnimationSpec<Float>,
    val confirmValueChange: (newValue: T) -> Boolean = { true },
) {
    // The inner state does the anchoring, thresholds and animations. Snapping uses animationSpec,
    // and flings use exponential decay.
    internal val state = FoundationAnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = positionalThreshold,
        velocityThreshold = velocityThreshold,
        snapAnimationSpec = animationSpec,
        decayAnimationSpec = exponentialDecay(),
        confirmValueChange = confirmValueChange,
    )

    // Drag deltas go straight to dispatchRawDelta, which moves the offset within the anchor range
    // without animation.
    internal val draggableState = DraggableState { state.dispatchRawDelta(it) }

    val currentValue: T get() = state.currentValue
    val targetValue: T get() = state.targetValue
    val offset: Float get() = state.offset
    val lastVelocity: Float get() = state.lastVelocity
    val anchors: DraggableAnchors<T> get() = state.anchors
    val isAnimationRunning: Boolean get() = state.isAnimationRunning

    // This throws while the offset is still unset, before the first anchors. The offset getter
    // returns NaN in that case instead.
    fun requireOffset(): Float = state.requireOffset()

    fun dispatchRawDelta(delta: Float): Float = state.dispatchRawDelta(delta)

    fun updateAnchors(newAnchors: DraggableAnchors<T>) = state.updateAnchors(newAnchors)

    // Picks the anchor to settle at from the velocity and the two thresholds, then animates there.
    suspend fun settle(velocity: Float) {
        state.settle(velocity)
    }
}

/**
 * The velocity defaults to the last recorded drag velocity.
 */
suspend fun <T> AnchoredDraggableState<T>.animateTo(targetValue: T, velocity: Float = lastVelocity) {
    state.animateToWithDecay(targetValue, velocity)
}

/**
 * Jumps to the anchor of targetValue without animation.
 */
suspend fun <T> AnchoredDraggableState<T>.snapTo(targetValue: T) = state.foundationSnapTo(targetValue)

object AnchoredDraggableDefaults {
    // These values are in Dp, while the state's threshold callbacks return pixel Floats, so they
    // need a density conversion first.
    val positionalThreshold: Dp = 56.dp
    val velocityThreshold: Dp = 125.dp
    // This default SpringSpec drives snapping when passed as animationSpec.
    val animationSpec: AnimationSpec<Float> = SpringSpec()
}

/**
 * Drags along [orientation] move the state's offset; [onDragStopped] gets the release velocity.
 */
fun <T> Modifier.anchoredDraggable(
    state: AnchoredDraggableState<T>,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {},
): Modifier = draggable(
    state = state.draggableState,
    orientation = orientation,
    enabled = enabled,
    interactionSource = interactionSource,
    reverseDirection = reverseDirection,
    startDragImmediately = state.isAnimationRunning,
    onDragStopped = onDragStopped,
)

/**
 * Sets the sheet anchors from the available [constraints] (Expanded: the sheet fully shown at
 * the end of the axis, Hidden: pushed past it) and places the content at the state's offset.
 */
fun Modifier.draggableAnchors(
    state: AnchoredDraggableState<SheetValue>,
    orientation: Orientation,
    constraints: Constraints,
): Modifier = layout { measurable, childConstraints ->
    val placeable = measurable.measure(childConstraints)
    val vertical = orientation == Orientation.Vertical
    // Hidden sits at the full axis length, which puts the content's origin at the far edge, fully
    // off screen.
    val hidden = (if (vertical) constraints.maxHeight else constraints.maxWidth).toFloat()
    // In the vertical case, the top sits at the maximum height minus the content height, floored
    // at 0 when the content is taller. For example, 800 px minus 300 px gives 500. Horizontal
    // Expanded is always 0.
    val expanded = if (vertical) max(0, constraints.maxHeight - placeable.height).toFloat() else 0f
    // This runs on every measure pass, so the anchors follow size changes.
    state.updateAnchors(
        DraggableAnchors {
            SheetValue.Hidden at hidden
            SheetValue.Expanded at expanded
        }
    )
    // The layout keeps the content's own size, and the offset only changes where the content is
    // placed.
    layout(placeable.width, placeable.height) {
        // The offset is NaN until the anchors are first set, and falling back to hidden keeps the
        // first frame off screen.
        val offset = state.offset.takeUnless { it.isNaN() } ?: hidden
        if (vertical) placeable.place(0, offset.roundToInt())
        else placeable.place(offset.roundToInt(), 0)
    }
}
