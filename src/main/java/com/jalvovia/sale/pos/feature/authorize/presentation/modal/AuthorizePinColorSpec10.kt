/*
 * Returns a default Color spring for an Int-state transition; segment is never read, so each state
 * change uses the same spring.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object AuthorizePinColorSpec10 {
    @Composable
    fun invoke(segment: Transition.Segment<Int>) = spring<Color>()
}
