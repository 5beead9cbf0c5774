/*
 * Provides Compose modifiers for three jobs: row and flow-row sizing with weights and minimum
 * widths, two animated shimmer backgrounds for loading placeholders, and a border that always
 * draws the start and end edges and can round the top and/or bottom edges. Each shimmer modifier
 * uses composed, so every element keeps its own remembered size state and infinite transition. The
 * element measures itself through onGloballyPositioned, and that size becomes the animation
 * target, so the sweep only spans the element after its first layout. partialBorderVertical hands
 * each BorderStyleVerticalEnum value to one of four private drawBehind painters.
 */
package com.jalvovia.common.android.library.styles_compose

import android.annotation.SuppressLint
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait

/**
 * Default lower width bound for flowRowItemWidth.
 */
val FlowRowItemMinWidth = 320.dp
/**
 * Default lower width bound for flowRowSmallWidth, a narrower variant of the bound above.
 */
val FlowRowItemSmallMinWidth = 280.dp

/**
 * Lower-case name of FlowRowItemMinWidth.
 */
@get:JvmName("getFlowRowItemMinWidthAlias")
val flowRowItemMinWidth: Dp get() = FlowRowItemMinWidth

/**
 * Keeps the item at least min wide, then lets it share the line's free space through weightRow.
 * The FlowRowScope context satisfies weightRow's RowScope context because FlowRowScope extends
 * RowScope. With max left as Dp.Unspecified, the width has no upper bound.
 */
context(FlowRowScope)
@Stable
fun Modifier.flowRowItemWidth(
  min: Dp = FlowRowItemMinWidth,
  max: Dp = Dp.Unspecified,
): Modifier {
  return this.widthIn(min, max).weightRow()
}

/**
 * Same chain as flowRowItemWidth, only with the smaller default minimum.
 */
context(FlowRowScope)
@Stable
fun Modifier.flowRowSmallWidth(
  min: Dp = FlowRowItemSmallMinWidth,
  max: Dp = Dp.Unspecified,
): Modifier {
  return this.widthIn(min, max).weightRow()
}

/**
 * Gives every caller the same weight, Float.one, so all weighted siblings split the free space
 * equally. With fill false, the child may measure smaller than its share instead of being forced
 * to fill it.
 */
context(RowScope)
@Stable
fun Modifier.weightRow(
  fill: Boolean = true,
): Modifier {
  return this.weight(Float.one, fill)
}

context(ColumnScope)
@Stable
fun Modifier.weightColumn(
  fill: Boolean = true,
): Modifier {
  return this.weight(Float.one, fill)
}

/**
 * Shimmer effect: a linear gradient whose end point moves diagonally across the element and back.
 *
 * The motion reaches the width of the element, then reverses.
 */
@Stable
fun Modifier.shimmerEffect(shape: Shape = CircleShape) =
  composed {
    // Track the size of the widgets
    val size = remember { mutableStateOf(IntSize.Zero) }

    // The target is read from size state, so it starts at zero and changes when layout writes the
    // real width, which makes composition restart the animation toward it. For a 300 px wide
    // element, the gradient end moves from (0,0) to (300,300) over 500 ms, then reverses.
    val animation =
      rememberInfiniteTransition(label = "shimmer_transition").animateFloat(
        initialValue = Float.zero,
        // Animate up to the width of the widgets
        targetValue = size.value.width.toFloat(),
        animationSpec =
          infiniteRepeatable(
            animation = tween(durationMillis = 500),
            repeatMode = RepeatMode.Reverse,
          ),
        label = "shimmer_offset",
      )

    // The 20.dp minimum height keeps an empty placeholder visible. The shape clips the gradient,
    // which defaults to a circle.
    heightIn(min = 20.dp)
      .background(
        brush =
          Brush.linearGradient(
            colorStops = MaterialTheme.ariColorScheme.shimmerGradientLinear.toTypedArray(),
            start = Offset.Zero,
            end = Offset(animation.value, animation.value),
          ),
        shape = shape,
      ).onGloballyPositioned {
        // Writes the size only while the node is attached. Each new size triggers recomposition
        // and a new animation target.
        if (it.isAttached) {
          size.value = it.size
        }
      }
  }

/**
 * Loading placeholder: a band of shimmerGradientLinear, [widthOfShadowBrush] px wide, slides across
 * the element along the axis tilted by [angleOfAxisY] degrees, restarting every [durationMillis].
 */
@Stable
fun Modifier.shimmerLoadingAnimation(
  widthOfShadowBrush: Int = 500,
  angleOfAxisY: Float = 270f,
  durationMillis: Int = 1000,
): Modifier =
  composed {
    // Starts at zero width, so before the first layout the band only travels across its own width.
    val size = remember { mutableStateOf(IntSize.Zero) }
    // Runs from zero up to the width plus the band width, then jumps back to zero because the
    // repeat mode is Restart. For a 400 px element with the default 500 px band, the target is
    // 900.
    val translate =
      rememberInfiniteTransition(label = "shimmer_loading_transition").animateFloat(
        initialValue = Float.zero,
        targetValue = (size.value.width + widthOfShadowBrush).toFloat(),
        animationSpec =
          infiniteRepeatable(
            animation = tween(durationMillis = durationMillis),
            repeatMode = RepeatMode.Restart,
          ),
        label = "shimmer_loading_offset",
      )
    // Keeps the band's trailing edge widthOfShadowBrush behind its leading edge. In the 400 px
    // example, start goes from -500 to 400, so the band enters fully outside the left edge and
    // leaves fully past it at 900.
    val start = translate.value - widthOfShadowBrush
    background(
      brush =
        Brush.linearGradient(
          colorStops = MaterialTheme.ariColorScheme.shimmerGradientLinear.toTypedArray(),
          start = Offset(start, Float.zero),
          end = Offset(translate.value, angleOfAxisY),
        ),
    ).onGloballyPositioned {
      // Same attached check as in shimmerEffect. It feeds the measured width back into the target
      // above.
      if (it.isAttached) {
        size.value = it.size
      }
    }
  }

/**
 *
 * @param strokeColor Border stroke color
 * @param strokeWidth Border stroke width
 * @param cornerRadius Vertical corner radius
 * @param borderStyle which of the top/bottom edges get a rounded border; the start and end borders are always drawn
 */
@Stable
fun Modifier.partialBorderVertical(
  strokeColor: Color,
  strokeWidth: Dp = Dp.one,
  cornerRadius: Dp = Dp.sixteen,
  borderStyle: BorderStyleVerticalEnum = BorderStyleVerticalEnum.Center,
) = when (borderStyle) {
  BorderStyleVerticalEnum.Top -> this.partialBorderVerticalTop(strokeColor, strokeWidth, cornerRadius)
  // Center ignores cornerRadius and draws only the two straight side edges.
  BorderStyleVerticalEnum.Center -> this.partialBorderVerticalCenter(strokeColor, strokeWidth)
  BorderStyleVerticalEnum.Bottom -> this.partialBorderVerticalBottom(strokeColor, strokeWidth, cornerRadius)
  BorderStyleVerticalEnum.TopBottom -> this.partialBorderVerticalTopBottom(strokeColor, strokeWidth, cornerRadius)
}

/**
 * Draws, behind the content, a top edge inset by cornerRadius at each end, two quarter arcs
 * joining it to the sides, and side lines from cornerRadius down to the full height. Arc angles
 * are in degrees clockwise from 3 o'clock, so 180 to 270 is the top-start quarter and 270 to 360
 * is the top-end quarter. Each arc's bounding square has a side of cornerRadius times Float.two.
 */
@Stable
@SuppressLint("ModifierFactoryExtensionFunction")
private fun Modifier.partialBorderVerticalTop(
  strokeColor: Color,
  strokeWidth: Dp,
  cornerRadius: Dp,
) = this.drawBehind {
  // top border
  val width = size.width
  val height = size.height
  // Every stroke is centred on its path, so at y 0 and at x 0 or width, half the stroke lies
  // outside the element's bounds. If the element is narrower than two arc boxes, this line's end x
  // falls before its start x and the corner arcs overlap.
  drawLine(strokeColor, Offset(cornerRadius.toPx(), Float.zero), Offset(width - cornerRadius.toPx(), Float.zero), strokeWidth.toPx())
  // top-start corner
  drawArc(
    strokeColor,
    180f,
    90f,
    false,
    Offset.Zero,
    Size(cornerRadius.toPx() * Float.two, cornerRadius.toPx() * Float.two),
    style = Stroke(strokeWidth.toPx()),
  )
  // top-end corner
  drawArc(
    strokeColor,
    270f,
    90f,
    false,
    Offset(width - cornerRadius.toPx() * Float.two, Float.zero),
    Size(cornerRadius.toPx() * Float.two, cornerRadius.toPx() * Float.two),
    style = Stroke(strokeWidth.toPx()),
  )
  // start border
  drawLine(strokeColor, Offset(Float.zero, cornerRadius.toPx()), Offset(Float.zero, height), strokeWidth.toPx())
  // end border
  drawLine(strokeColor, Offset(width, cornerRadius.toPx()), Offset(width, height), strokeWidth.toPx())
}

/**
 * Draws only two full-height vertical lines along the start and end edges, with no rounding.
 */
@Stable
@SuppressLint("ModifierFactoryExtensionFunction")
private fun Modifier.partialBorderVerticalCenter(
  strokeColor: Color,
  strokeWidth: Dp,
) = this.drawBehind {
  val width = size.width
  val height = size.height
  // start border
  drawLine(strokeColor, Offset.Zero, Offset(Float.zero, height), strokeWidth.toPx())
  // end border
  drawLine(strokeColor, Offset(width, Float.zero), Offset(width, height), strokeWidth.toPx())
}

/**
 * Mirror of the Top painter. The bottom line sits at y equal to height, the 90 to 180 arc is the
 * bottom-start quarter, and the 0 to 90 arc is the bottom-end quarter. The side lines run from the
 * top down to height minus cornerRadius, where the arcs begin.
 */
@Stable
@SuppressLint("ModifierFactoryExtensionFunction")
private fun Modifier.partialBorderVerticalBottom(
  strokeColor: Color,
  strokeWidth: Dp,
  cornerRadius: Dp,
) = this.drawBehind {
  // border line
  val width = size.width
  val height = size.height
  drawLine(strokeColor, Offset(cornerRadius.toPx(), height), Offset(width - cornerRadius.toPx(), height), strokeWidth.toPx())
  // bottom-start corner
  drawArc(
    strokeColor,
    90f,
    90f,
    false,
    Offset(Float.zero, height - cornerRadius.toPx() * Float.two),
    Size(cornerRadius.toPx() * Float.two, cornerRadius.toPx() * Float.two),
    style = Stroke(strokeWidth.toPx()),
  )
  // bottom-end corner
  drawArc(
    strokeColor,
    0f,
    90f,
    false,
    Offset(width - cornerRadius.toPx() * Float.two, height - cornerRadius.toPx() * Float.two),
    Size(cornerRadius.toPx() * Float.two, cornerRadius.toPx() * Float.two),
    style = Stroke(strokeWidth.toPx()),
  )
  // start border
  drawLine(strokeColor, Offset.Zero, Offset(Float.zero, height - cornerRadius.toPx()), strokeWidth.toPx())
  // end border
  drawLine(strokeColor, Offset(width, Float.zero), Offset(width, height - cornerRadius.toPx()), strokeWidth.toPx())
}

/**
 * Combines the Top and Bottom painters, drawing both inset edge lines and all four corner arcs.
 * The side lines are shortened at both ends, from cornerRadius to height minus cornerRadius.
 * Zero-length side lines appear when the height equals two arc boxes, and shorter elements make
 * them run backwards.
 */
@Stable
@SuppressLint("ModifierFactoryExtensionFunction")
private fun Modifier.partialBorderVerticalTopBottom(
  strokeColor: Color,
  strokeWidth: Dp,
  cornerRadius: Dp,
) = this.drawBehind {
  // top+bottom border lines
  val width = size.width
  val height = size.height
  drawLine(strokeColor, Offset(cornerRadius.toPx(), Float.zero), Offset(width - cornerRadius.toPx(), Float.zero), strokeWidth.toPx())
  drawLine(strokeColor, Offset(cornerRadius.toPx(), height), Offset(width - cornerRadius.toPx(), height), strokeWidth.toPx())
  // top-start corner
  drawArc(
    strokeColor,
    180f,
    90f,
    false,
    Offset.Zero,
    Size(cornerRadius.toPx() * Float.two, cornerRadius.toPx() * Float.two),
    style = Stroke(strokeWidth.toPx()),
  )
  // top-end corner
  drawArc(
    strokeColor,
    270f,
    90f,
    false,
    Offset(width - cornerRadius.toPx() * Float.two, Float.zero),
    Size(cornerRadius.toPx() * Float.two, cornerRadius.toPx() * Float.two),
    style = Stroke(strokeWidth.toPx()),
  )
  // bottom-start corner
  drawArc(
    strokeColor,
    90f,
    90f,
    false,
    Offset(Float.zero, height - cornerRadius.toPx() * Float.two),
    Size(cornerRadius.toPx() * Float.two, cornerRadius.toPx() * Float.two),
    style = Stroke(strokeWidth.toPx()),
  )
  // bottom-end corner
  drawArc(
    strokeColor,
    0f,
    90f,
    false,
    Offset(width - cornerRadius.toPx() * Float.two, height - cornerRadius.toPx() * Float.two),
    Size(cornerRadius.toPx() * Float.two, cornerRadius.toPx() * Float.two),
    style = Stroke(strokeWidth.toPx()),
  )
  // start border
  drawLine(strokeColor, Offset(Float.zero, cornerRadius.toPx()), Offset(Float.zero, height - cornerRadius.toPx()), strokeWidth.toPx())
  // end border
  drawLine(strokeColor, Offset(width, cornerRadius.toPx()), Offset(width, height - cornerRadius.toPx()), strokeWidth.toPx())
}

/**
 * Preview for checking the Top border style on a compact portrait screen.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun PartialBorderVertical_Compact_Preview() {
  PreviewCompactScreen {
    Row(
      modifier = Modifier.fillMaxWidth().padding(8.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      val onSurface = MaterialTheme.colorScheme.onSurface
      val surface = MaterialTheme.colorScheme.surface
      // Four boxes of equal weight split the padded row evenly.
      repeat(4) {
        // The border comes before background in the chain, so drawBehind paints it first. The
        // onSurface fill then covers the inner half of each stroke, leaving the outer half
        // visible.
        Box(
          modifier =
            Modifier
              .wrapContentHeight()
              .weight(Float.one)
              .partialBorderVertical(
                strokeColor = surface,
                strokeWidth = 2.dp,
                cornerRadius = 16.dp,
                borderStyle = BorderStyleVerticalEnum.Top,
              ).background(color = onSurface)
              .padding(8.dp),
          contentAlignment = Alignment.Center,
        ) {
          Text("Text ${it + 1}")
        }
      }
    }
  }
}
