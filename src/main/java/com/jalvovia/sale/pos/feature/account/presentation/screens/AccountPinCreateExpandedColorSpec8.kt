/*
 * Gives a Color animation in an Int-keyed transition a default spring spec; the segment is
 * ignored, so every state change animates alike.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AccountPinCreateExpandedColorSpec8 {
    @Composable
    operator fun invoke(segment: Transition.Segment<Int>): SpringSpec<Color> {
        return spring()
    }
}
