/*
 * Returns a default spring for Color in an Int-state transition; the segment argument goes unused,
 * so all state changes animate identically.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object AuthorizePinColorSpec6 {
    @Composable
    fun invoke(segment: Transition.Segment<Int>) = spring<Color>()
}
