/*
 * Draws a fixed-size ring progress indicator with Compose: it clamps the fraction, converts the
 * stroke width to pixels and reports progress semantics, then on the Canvas draws a track and an
 * arc whose sweep grows with the progress.
 */
package com.jalvovia.common.android.library.styles_compose.ui.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

@Composable
fun CircularProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.ariColorScheme.primary,
    strokeWidth: Dp = MaterialTheme.ariPaddingScheme.one,
    trackColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
    strokeCap: StrokeCap = StrokeCap.Round
) {
    // Clamped so the sweep stays within 0 to 360 degrees; for example, 1.4 gives a full ring and
    // -0.2 gives no arc.
    val coercedProgress = progress.coerceIn(Float.zero, Float.one)
    val density = LocalDensity.current
    // Stroke takes pixels, so the Dp width is converted with the current density.
    val stroke = with(density) {
        Stroke(width = strokeWidth.toPx(), cap = strokeCap)
    }

    Canvas(
        modifier
            .progressSemantics(coercedProgress)
            .size(Dp.twentyFour)
    ) {
        // Start at 12 o'clock
        val startAngle = 270f
        // For example, progress 0.25 sweeps 90 degrees clockwise from the top, ending at 3
        // o'clock.
        val sweep = coercedProgress * 360f
        // The track is drawn first so that the progress arc paints over it.
        drawCircularIndicatorTrack(trackColor, stroke)
        drawDeterminateCircularIndicator(startAngle, sweep, color, stroke)
    }
}


/**
 * Passes the start angle and sweep unchanged to drawCircularIndicator.
 */
private fun DrawScope.drawDeterminateCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke
) = drawCircularIndicator(startAngle, sweep, color, stroke)
