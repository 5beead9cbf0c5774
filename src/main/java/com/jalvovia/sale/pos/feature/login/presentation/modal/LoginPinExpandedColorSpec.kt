/*
 * Supplies the color-animation spec for a Compose transition over Int states. It returns a spring
 * with default settings, wrapped in a replaceable group and in trace events when tracing is on.
 */
package com.jalvovia.sale.pos.feature.login.presentation.modal

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

// Transition spec used by animateColor: a spring with all default parameters.
object LoginPinExpandedColorSpec : Function3<Transition.Segment<Int>, Composer, Int, SpringSpec<Color>> {
    override fun invoke(segment: Transition.Segment<Int>, composer: Composer, i: Int): SpringSpec<Color> {
        composer.startReplaceableGroup(-1457805428)
        if (isTraceInProgress()) {
            traceEventStart(-1457805428, i, -1, "androidx.compose.animation.animateColor.<anonymous> (Transition.kt:64)")
        }
        val spring = spring<Color>()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the start. The start and end calls must pair on every path,
        // so the spring is built before the group ends.
        composer.endReplaceableGroup()
        return spring
    }
}
