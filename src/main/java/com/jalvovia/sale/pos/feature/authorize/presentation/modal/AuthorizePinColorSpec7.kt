/*
 * Colour animation spec for an Int-state transition, always a spring with default settings;
 * segment is ignored, so each state change looks the same.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object AuthorizePinColorSpec7 {
    @Composable
    fun invoke(segment: Transition.Segment<Int>) = spring<Color>()
}
