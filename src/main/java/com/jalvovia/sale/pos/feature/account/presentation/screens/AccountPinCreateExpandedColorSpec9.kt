/*
 * Returns a default spring for a Color animated by an Int-keyed transition; since the segment goes
 * unused, all state changes share one spring.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AccountPinCreateExpandedColorSpec9 {
    @Composable
    operator fun invoke(segment: Transition.Segment<Int>): SpringSpec<Color> {
        return spring()
    }
}
