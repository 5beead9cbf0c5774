/*
 * Renders an indeterminate linear progress bar by running four keyframe animations on one infinite
 * transition, each turning an 1800 ms cycle into a 0 to 1 fraction for the head or tail of one of
 * two segments. The composable reads those fractions inside a Canvas, draws a transparent
 * full-width track, then draws each segment only while its head is ahead of its tail.
 * drawLinearIndicator turns fractions into x positions, mirrors them for right-to-left layouts,
 * and insets the ends by half the stroke width when a non-butt cap would spill past the edges. Two
 * previews show it at full and at half width.
 */
package com.jalvovia.common.android.library.styles_compose.ui.progress

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape

import kotlin.math.abs

/**
 * Length of one cycle shared by all four animations; every delay plus duration below ends within
 * it, the last one (1267 + 533) exactly at 1800.
 */
private const val LinearAnimationDuration = 1_800

/**
 * Each fraction stays 0 until its delay, reaches 1 at delay plus duration, then holds 1 until the
 * cycle restarts at 0.
 */
private const val FirstLineHeadDelay = 0
private const val FirstLineHeadDuration = 750
/**
 * The easing shapes the rise from the keyframe it is attached to up to the next keyframe.
 */
private val FirstLineHeadEasing = CubicBezierEasing(0.2f, 0f, 0.8f, 1f)

private const val FirstLineTailDelay = 333
private const val FirstLineTailDuration = 850
private val FirstLineTailEasing = CubicBezierEasing(0.4f, 0f, 1f, 1f)

/**
 * The second segment starts rising at 1000 ms, after the first head has reached the far end at 750
 * ms.
 */
private const val SecondLineHeadDelay = 1_000
private const val SecondLineHeadDuration = 567
private val SecondLineHeadEasing = CubicBezierEasing(0f, 0f, 0.65f, 1f)

private const val SecondLineTailDelay = 1_267
private const val SecondLineTailDuration = 533
private val SecondLineTailEasing = CubicBezierEasing(0.1f, 0f, 0.45f, 1f)

/**
 * Indeterminate linear progress indicator, drawn as two animated line segments
 * that repeatedly move across the width.
 *
 * @param modifier the [Modifier] to be applied to this progress indicator
 * @param color color of the animating indicator part
 * @param height height of the linear progress indicator
 * @param strokeCap stroke cap applied to the line. Use [StrokeCap.Butt] to draw a flat line, or
 * [StrokeCap.Round] to draw a rounded line.
 */
@Suppress("ComposeComposableModifier")
@Composable
fun LinearProgressInfinite(
    modifier: Modifier = Modifier.fillMaxWidth(),
    color: Color = MaterialTheme.ariColorScheme.primary,
    height: Dp = MaterialTheme.ariPaddingScheme.one,
    strokeCap: StrokeCap = StrokeCap.Round
) {
    // All four fractions come from this single transition, so they stay in phase with each other
    // on every repeat.
    val infiniteTransition = rememberInfiniteTransition(label = "linear_progress_infinite_infinite_transition")
    val firstLineHead by infiniteTransition.animateFloat(
        initialValue = Float.zero,
        targetValue = Float.one,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = LinearAnimationDuration
                // The final keyframe time is FirstLineHeadDuration alone because this delay is 0;
                // the other three animations add their delay.
                Float.zero at FirstLineHeadDelay using FirstLineHeadEasing
                Float.one at FirstLineHeadDuration
            }
        ),
        label = "linear_progress_infinite_current_rotation"
    )
    // The tail starts at 333 ms and reaches 1 at 1183 ms, so from 750 ms the head waits at 1 while
    // the tail catches up and the segment shrinks into the end.
    val firstLineTail by infiniteTransition.animateFloat(
        initialValue = Float.zero,
        targetValue = Float.one,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = LinearAnimationDuration
                Float.zero at FirstLineTailDelay using FirstLineTailEasing
                Float.one at (FirstLineTailDuration + FirstLineTailDelay)
            }
        ),
        label = "linear_progress_infinite_current_rotation"
    )
    // Second segment head rises from 1000 ms to 1567 ms.
    val secondLineHead by infiniteTransition.animateFloat(
        initialValue = Float.zero,
        targetValue = Float.one,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = LinearAnimationDuration
                Float.zero at SecondLineHeadDelay using SecondLineHeadEasing
                Float.one at (SecondLineHeadDuration + SecondLineHeadDelay)
            }
        ),
        label = "linear_progress_infinite_current_rotation"
    )
    // Second segment tail rises from 1267 ms to 1800 ms, the end of the cycle.
    val secondLineTail by infiniteTransition.animateFloat(
        initialValue = Float.zero,
        targetValue = Float.one,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = LinearAnimationDuration
                Float.zero at SecondLineTailDelay using SecondLineTailEasing
                Float.one at (SecondLineTailDuration + SecondLineTailDelay)
            }
        ),
        label = "linear_progress_infinite_current_rotation"
    )

    // The stroke thickness comes from this height, because strokeWidth below is read from
    // size.height.
    Canvas(modifier = modifier.progressSemantics().height(height)) {
        val strokeWidth = size.height
        // Drawn across the full 0 to 1 range with a transparent color, so it adds no visible
        // pixels.
        drawLinearIndicatorTrack(Color.Transparent, strokeWidth, strokeCap)
        // Before 333 ms the tail is 0, so this equals the head; after 1183 ms both are 1, the
        // difference is 0 and the first segment is skipped.
        val firstLineDrawableFraction = firstLineHead - firstLineTail
        if (firstLineDrawableFraction > Float.zero) {
            // Head goes in as startFraction and tail as endFraction, so start lies to the right of
            // end; drawLine and the abs check accept either order.
            drawLinearIndicator(
                firstLineHead,
                firstLineTail,
                color,
                strokeWidth,
                strokeCap
            )
        }
        val secondLineDrawableFraction = secondLineHead - secondLineTail
        // Same rule as the first segment, with the Float difference compared against an Int zero.
        if (secondLineDrawableFraction > Int.zero) {
            drawLinearIndicator(
                secondLineHead,
                secondLineTail,
                color,
                strokeWidth,
                strokeCap
            )
        }
    }
}

/**
 * Draws a linear track with the given [color].
 *
 * This is a simple line with the given [strokeWidth]. It represents the inactive/remaining
 * part of the component.
 */
fun DrawScope.drawLinearIndicatorTrack(
    color: Color,
    strokeWidth: Float,
    strokeCap: StrokeCap
) {
    // Covers the whole width, from fraction 0 to fraction 1.
    drawLinearIndicator(Float.zero, Float.one, color, strokeWidth, strokeCap)
}

/**
 * Draws a horizontal line from [startFraction] to [endFraction] of the width, mirrored for
 * right-to-left layouts. With a non-butt [strokeCap] the line is inset so the cap stays inside
 * the bounds.
 */
fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
    strokeCap: StrokeCap,
) {
    val width = size.width
    val height = size.height
    // Vertical centre of the canvas, where the stroke is centred.
    val yOffset = height / Int.two

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // For right-to-left the fractions are mirrored and swapped: with start 0.2, end 0.6 and width
    // 100, barStart is 40 and barEnd is 80.
    val barStart = (if (isLtr) startFraction else Float.one - endFraction) * width
    val barEnd = (if (isLtr) endFraction else Float.one - startFraction) * width

    // Progress line
    if (strokeCap == StrokeCap.Butt || height > width) {
        // Progress line - wide
        drawLine(
            color = color,
            start = Offset(barStart, yOffset),
            end = Offset(barEnd, yOffset),
            strokeWidth = strokeWidth
        )
    } else {
        // Progress line - inset due to stroke cap
        val strokeCapOffset = strokeWidth / Int.two
        // Keeps the cap inside the canvas: width 200 and stroke 4 give 2 to 198. The height >
        // width test above sends canvases taller than they are wide to the plain branch, which
        // keeps this range non-empty when the stroke width equals the height, as in the callers
        // here.
        val coerceRange = strokeCapOffset..(width - strokeCapOffset)
        val start = barStart.coerceIn(coerceRange)
        val end = barEnd.coerceIn(coerceRange)
        // The zero-length test uses the fractions, not the clamped pixels, so a short segment
        // clamped to one edge can still draw as a single cap.
        if (abs(endFraction - startFraction).isGtZero()) {
            drawLine(
                color = color,
                start = Offset(start, yOffset),
                end = Offset(end, yOffset),
                strokeWidth = strokeWidth,
                cap = strokeCap
            )
        }
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun LinearProgressInfinite_Compact_Preview() {
    // Uses every default argument: full width, theme primary color, theme height and a round cap.
    PreviewCompactScreen {
        LinearProgressInfinite()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun LinearProgressInfinite_Expanded_Preview() {
    PreviewExpandedScreen {
        Box(Modifier.fillMaxWidth()) {
            // Half-width bar inside a full-width box, to check the cap inset and layout at a
            // narrower width.
            LinearProgressInfinite(modifier = Modifier.fillMaxWidth(fraction = .5f))
        }
    }
}
