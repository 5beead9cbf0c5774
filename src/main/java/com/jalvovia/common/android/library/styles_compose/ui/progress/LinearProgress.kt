/*
 * Draws a horizontal progress bar on a Canvas. It clamps the requested progress, paints a track
 * across the full width, then paints the filled part over it from the start up to the clamped
 * fraction. Size, colors and stroke cap come from the parameters, which default to theme values.
 */
package com.jalvovia.common.android.library.styles_compose.ui.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

@Composable
fun LinearProgress(
  progress: Float,
  modifier: Modifier = Modifier.fillMaxWidth(),
  height: Dp = MaterialTheme.ariPaddingScheme.one,
  color: Color = MaterialTheme.ariColorScheme.primary,
  trackColor: Color = MaterialTheme.ariColorScheme.primaryContainer,
  strokeCap: StrokeCap = StrokeCap.Round
) {
  // progress is clamped to the 0..1 range
  val progressCoerced = progress.coerceIn(Float.zero, Float.one)

  // The same clamped value feeds both the progress semantics and the drawn fill, so the reported
  // value always matches the bar. The track is drawn first so the fill sits on top. Both use the
  // canvas height as stroke width, so the bar is as thick as height.
  Canvas(
    modifier = modifier
      .progressSemantics(progressCoerced)
      .height(height),
    onDraw = {
      val canvasHeight = size.height
      drawLinearIndicatorTrack(
        color = trackColor,
        strokeWidth = canvasHeight,
        strokeCap = strokeCap
      )
      drawLinearIndicator(
        startFraction = Float.zero,
        endFraction = progressCoerced,
        color = color,
        strokeWidth = canvasHeight,
        strokeCap = strokeCap
      )
    }
  )
}
