/*
 * Maps a Compose Interaction to the Dp animation spec used when elevation changes. One lookup
 * animates into an interaction's elevation and the other animates back out of it.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

/** Picks the elevation [AnimationSpec] for an [Interaction]. */
internal object ElevationDefaults {

    /**
     * Only press, drag start, hover enter and focus get a spec, and all four share one. Any other
     * interaction returns null, including release, stop, exit and unfocus.
     */
    fun incomingAnimationSpecForInteraction(interaction: Interaction): AnimationSpec<Dp>? {
        return when (interaction) {
            is PressInteraction.Press -> DefaultIncomingSpec
            is DragInteraction.Start -> DefaultIncomingSpec
            is HoverInteraction.Enter -> DefaultIncomingSpec
            is FocusInteraction.Focus -> DefaultIncomingSpec
            else -> null
        }
    }

    /**
     * Keyed by the same start interactions as the incoming lookup, not by their ending ones. Hover
     * alone gets its own outgoing spec.
     */
    fun outgoingAnimationSpecForInteraction(interaction: Interaction): AnimationSpec<Dp>? {
        return when (interaction) {
            is PressInteraction.Press -> DefaultOutgoingSpec
            is DragInteraction.Start -> DefaultOutgoingSpec
            is HoverInteraction.Enter -> HoveredOutgoingSpec
            is FocusInteraction.Focus -> DefaultOutgoingSpec
            else -> null
        }
    }
}
