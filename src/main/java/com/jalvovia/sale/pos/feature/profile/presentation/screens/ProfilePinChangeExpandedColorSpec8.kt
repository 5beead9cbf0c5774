/*
 * Supplies the animation spec for an Int-keyed color transition: every segment gets a default
 * spring, regardless of its initial or target state, and the Composer and Int arguments go unused.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.screens

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal object ProfilePinChangeExpandedColorSpec8 : Function3<Transition.Segment<Int>, Composer, Int, SpringSpec<Color>> {
    override fun invoke(
        segment: Transition.Segment<Int>,
        composer: Composer,
        i: Int
    ): SpringSpec<Color> {

        return spring()
    }
}
