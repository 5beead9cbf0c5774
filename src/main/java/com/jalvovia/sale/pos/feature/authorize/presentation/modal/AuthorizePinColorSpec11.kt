/*
 * Supplies a default spring as the colour animation spec of an Int-state transition, the same for
 * every segment because segment goes unread.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object AuthorizePinColorSpec11 {
    @Composable
    fun invoke(segment: Transition.Segment<Int>) = spring<Color>()
}
