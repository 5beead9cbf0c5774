/*
 * Holds six elevations and turns a card's live interactions into an animated elevation.
 * shadowElevation collects start and end events into a list of interactions still going on. It
 * picks a target from the most recent one and animates toward it whenever the target changes.
 * equals and hashCode cover all six values, so two instances built from the same values compare
 * equal.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/**
 * Shadow elevation of a card in each interaction state, as built by AriCardDefaults.
 */
@Immutable
class CardElevation(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val focusedElevation: Dp,
    private val hoveredElevation: Dp,
    private val draggedElevation: Dp,
    private val disabledElevation: Dp,
) {

    /**
     * Elevation for the latest interaction still going on in [interactionSource]. Changes animate
     * with the incoming and outgoing specs of ElevationDefaults; a disabled card snaps to
     * disabledElevation.
     */
    @Composable
    internal fun shadowElevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        // Each start event is added, and its matching end or cancel event removes the start it
        // carries. The list therefore holds only interactions that are still going on, in the
        // order they began.
        val interactions = remember { mutableStateListOf<Interaction>() }
        // Keyed on the source, so collection restarts when a different source is passed.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }
        // The interaction that began last wins. For example, hover and then press gives Press, so
        // the target is pressedElevation. On release the Press is removed, the Enter is last
        // again, and the target goes back to hoveredElevation. An empty list gives null, which
        // leads to defaultElevation.
        val interaction = interactions.lastOrNull()
        // A disabled card ignores every interaction.
        val target = if (!enabled) {
            disabledElevation
        } else {
            when (interaction) {
                is PressInteraction.Press -> pressedElevation
                is HoverInteraction.Enter -> hoveredElevation
                is FocusInteraction.Focus -> focusedElevation
                is DragInteraction.Start -> draggedElevation
                else -> defaultElevation
            }
        }
        // Starts at the first target, so the first composition shows it without any animation. It
        // is remembered, so it keeps its value across recompositions.
        val animatable = remember { Animatable(target, Dp.VectorConverter) }
        // A one-slot array so that the last interaction can be written from the effect without
        // starting a recomposition. It supplies the from side of the next animation.
        val previous = remember { arrayOfNulls<Interaction>(1) }
        // Keyed on target, so this runs only when the chosen elevation changes.
        LaunchedEffect(target) {
            // Skips the work when the animation is already heading to this value.
            if (animatable.targetValue != target) {
                if (!enabled) {
                    // A disabled card jumps straight to its elevation and does not animate.
                    animatable.snapTo(target)
                } else {
                    // Passes both the interaction that was left and the one entered, so the
                    // animation can depend on the change as well as on the value.
                    animatable.animateElevation(targetElevation = target, from = previous[0], to = interaction)
                }
            }
            // Stored even when no animation ran, so the next change starts from the latest
            // interaction.
            previous[0] = interaction
        }
        // Hands out a read-only view, so callers cannot drive the animation.
        return animatable.asState()
    }

    /**
     * Equal only when all six elevations match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CardElevation) return false
        if (defaultElevation != other.defaultElevation) return false
        if (pressedElevation != other.pressedElevation) return false
        if (focusedElevation != other.focusedElevation) return false
        if (hoveredElevation != other.hoveredElevation) return false
        if (draggedElevation != other.draggedElevation) return false
        return disabledElevation == other.disabledElevation
    }

    /**
     * A 31-multiplier hash over the same six fields that equals compares, so equal instances hash
     * the same.
     */
    override fun hashCode(): Int {
        var result = defaultElevation.hashCode()
        result = 31 * result + pressedElevation.hashCode()
        result = 31 * result + focusedElevation.hashCode()
        result = 31 * result + hoveredElevation.hashCode()
        result = 31 * result + draggedElevation.hashCode()
        result = 31 * result + disabledElevation.hashCode()
        return result
    }
}
