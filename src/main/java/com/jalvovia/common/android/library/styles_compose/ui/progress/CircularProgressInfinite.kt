package com.jalvovia.common.android.library.styles_compose.ui.progress

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max

/**
 * Default animated infinite circular progress indicator.
 */
@Composable
public fun CircularProgressInfinite(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.ariColorScheme.primary,
    strokeWidth: Dp = MaterialTheme.ariPaddingScheme.one,
    cap: StrokeCap = StrokeCap.Round,
) {
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val stroke = Stroke(width = strokeWidthPx, cap = cap)

    // All four values share one transition, so their cycles stay in step.
    val infiniteTransition = rememberInfiniteTransition(INFINITE_TRANSITION_LABEL)
    // This steps an Int from 0 to 5 over 5 × 1332 = 6660ms, adding a coarse turn on top of the
    // per-cycle motion.
    val currentRotation by infiniteTransition.animateValue(
        initialValue = Int.zero,
        targetValue = RotationsPerCycle,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = RotationDuration * RotationsPerCycle,
                easing = LinearEasing,
            ),
        ),
        label = CURRENT_ROTATION_LABEL,
    )

    // This adds a steady linear spin of 286 degrees per 1332ms cycle, restarting at 0 each cycle.
    val baseRotation by infiniteTransition.animateFloat(
        initialValue = Float.zero,
        targetValue = BaseRotationAngle,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = RotationDuration,
                easing = LinearEasing,
            ),
        ),
        label = BASE_ROTATION_LABEL,
    )

    val endAngle by infiniteTransition.animateFloat(
        initialValue = Float.zero,
        targetValue = JumpRotationAngle,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // The head eases from 0 to 290 degrees in the first 666ms, then holds at 290 for
                // the rest of the 1332ms cycle.
                durationMillis = RotationDuration
                Float.zero at Int.zero using CircularEasing
                JumpRotationAngle at HeadAndTailAnimationDuration
            },
        ),
        label = END_ANGLE_LABEL,
    )

    val startAngle by infiniteTransition.animateFloat(
        initialValue = Float.zero,
        targetValue = JumpRotationAngle,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = RotationDuration
                // The tail holds at 0 for the first 666ms, then eases to 290 by the end of the
                // cycle. The sweep first grows, then shrinks back to 0.
                Float.zero at HeadAndTailDelayDuration using CircularEasing
                JumpRotationAngle at durationMillis
            },
        ),
        label = START_ANGLE_LABEL,
    )

    Canvas(
        modifier = modifier
            .size(Dp.twentyFour),
    ) {
        drawCircularIndicatorTrack(Color.Transparent, stroke)
        // Each step of currentRotation turns the arc by a further 216 degrees, kept within 0..360:
        // 1 → 216, 2 → 72, 3 → 288, 4 → 144, 5 → 0. One cycle moves the tail by 286 + 290 = 576 =
        // 360 + 216 degrees.
        val currentRotationAngleOffset: Float = (currentRotation * RotationAngleOffset) % 360f
        // How long a line to draw using the start angle as a reference point
        val sweep = abs(endAngle - startAngle)
        // Start measuring from a 0f angle represented by StartAngleOffset.
        val offset: Float = StartAngleOffset + currentRotationAngleOffset + baseRotation
        // The stroke width is passed in Dp, because the cap angle is computed against the 24dp
        // canvas size.
        drawIndeterminateCircularIndicator(
            offset + startAngle,
            strokeWidth,
            sweep,
            color,
            stroke,
        )
    }
}

/**
 * The track is a full 360-degree circle, drawn with the same stroke geometry as the moving arc.
 */
public fun DrawScope.drawCircularIndicatorTrack(
    color: Color,
    stroke: Stroke,
): Unit = drawCircularIndicator(
    Float.zero,
    360f,
    color,
    stroke,
)

public fun DrawScope.drawCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // To draw this circle we need a rect with edges that line up with the midpoint of the stroke.
    // To do this, we need to remove half the stroke width from the total diameter for both sides.
    val diameterOffset = stroke.width / Int.two
    // Only the width is read. The arc is a circle sized to the width, so the canvas is expected to
    // be square. For a width of 48px and a 4px stroke, the inset is 2px and the arc box is 44px.
    val arcDimen = size.width - Int.two * diameterOffset
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(diameterOffset, diameterOffset),
        size = Size(arcDimen, arcDimen),
        style = stroke,
    )
}

/**
 * Draws the indeterminate arc. strokeWidth is the stroke width of the arc, used to account for
 * the stroke cap.
 */
private fun DrawScope.drawIndeterminateCircularIndicator(
    startAngle: Float,
    strokeWidth: Dp,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // Progress arc starts at 3 O'clock, and sweeps clockwise.

    // We offset the start angle to ensure that the line endings get taken into account.
    // This makes it so (for example) with a start angle of 0f and a sweep of 180f, the line will
    // start drawing BEFORE 0f, and end AFTER 180f, so it looks as if it starts exactly at 0f and
    // ends exactly at 180f.
    val offsetPixels = when (stroke.cap) {
        StrokeCap.Butt -> Float.zero
        else -> (strokeWidth / (Dp.twentyFour / Int.two)) * (180 / PI).toFloat() / Float.two
    }

    // At the end of each cycle both angles reach 290, so the sweep would be 0. The floor keeps it
    // at least 0.1 degrees.
    drawCircularIndicator(
        startAngle + offsetPixels,
        max(sweep, 0.1f),
        color,
        stroke,
    )
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun CircularProgressInfinite_Compact_Preview() {
    PreviewCompactScreen {
        CircularProgressInfinite()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun CircularProgressInfinite_Expanded_Preview() {
    PreviewExpandedScreen {
        CircularProgressInfinite()
    }
}

/**
 * Number of rotations per "major" animation cycle
 */
private const val RotationsPerCycle = 5

/**
 * Base rotation of angles relative to start angle in degrees
 */
private const val BaseRotationAngle = 286f

/**
 * Additional rotation of end angles in degrees
 */
private const val JumpRotationAngle = 290f

/**
 * Rotation duration of a single cycle in milliseconds
 */
private const val RotationDuration = 1332

/**
 * Head and tail delay duration in milliseconds
 */
private const val HeadAndTailDelayDuration = 666

/**
 * Head and tail animation duration in milliseconds
 */
private const val HeadAndTailAnimationDuration = 666

/**
 * Degree offset of the rotation angle per cycle
 */
private const val RotationAngleOffset = 216f

/**
 * Indeterminate animation start angle in degrees
 */
private const val StartAngleOffset = -90f

/**
 * Cubic bezier easing of the head and tail keyframes.
 */
private val CircularEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

/**
 * Used in RememberInfiniteTransition for debugging tools like Animation Inspector in Android
 * Studio.
 */
private const val INFINITE_TRANSITION_LABEL = "circular_progress_infinite_infinite_transition"

/**
 * Used in RememberInfiniteTransition for debugging tools like Animation Inspector in Android
 * Studio.
 */
private const val CURRENT_ROTATION_LABEL = "circular_progress_infinite_current_rotation"

/**
 * Used in RememberInfiniteTransition for debugging tools like Animation Inspector in Android
 * Studio.
 */
private const val BASE_ROTATION_LABEL = "circular_progress_infinite_base_rotation"

/**
 * Used in RememberInfiniteTransition for debugging tools like Animation Inspector in Android
 * Studio.
 */
private const val END_ANGLE_LABEL = "circular_progress_infinite_end_angle"

/**
 * Used in RememberInfiniteTransition for debugging tools like Animation Inspector in Android
 * Studio.
 */
private const val START_ANGLE_LABEL = "circular_progress_infinite_start_angle"
