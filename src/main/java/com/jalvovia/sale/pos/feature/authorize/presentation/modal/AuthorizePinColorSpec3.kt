/*
 * Gives an Int-state transition's colour animation a default spring; the segment parameter is
 * unused, so every state change uses one spec.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object AuthorizePinColorSpec3 {
    @Composable
    fun invoke(segment: Transition.Segment<Int>) = spring<Color>()
}
