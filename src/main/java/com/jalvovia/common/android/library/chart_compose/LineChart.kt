/*
 * Draws a composable line chart of one or more series onto a single Canvas, with a shimmer
 * placeholder while loading and a centered message when there is no data. Layout is worked out
 * first: Y-axis label width, X-axis label sampling, the plot area left after padding and label
 * gaps, and the horizontal and vertical step sizes. Axis labels are drawn next. Each series is
 * then mapped into pixel coordinates and drawn as dots, or as a smooth cubic curve with an
 * optional gradient fill and end dots, depending on the chosen style. The X labels and the data
 * points use the same left offset and column step, so label index n lines up with point x = n.
 */
package com.jalvovia.common.android.library.chart_compose

import android.graphics.PointF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.chart_compose.enums.LineChartStyleEnum
import com.jalvovia.common.android.library.chart_compose.model.LineValue
import com.jalvovia.common.android.library.chart_compose.model.PointColor
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.twelve
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo
import com.jalvovia.common.android.library.extensions_compose.fortyEight
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

@Composable
fun LineChart(
    modifier: Modifier,
    values: List<LineValue>,
    lineChartStyle: LineChartStyleEnum,
    loading: Boolean = false,
    axisYColor: Color = MaterialTheme.colorScheme.onSurface,
    axisYStyle: TextStyle = MaterialTheme.typography.labelSmall,
    axisXColor: Color = MaterialTheme.colorScheme.onSurface,
    axisXStyle: TextStyle = MaterialTheme.typography.labelSmall,
    axisX: List<String> = listOf(),
    showAxisY: Boolean = true,
    showAxisX: Boolean = true,
    lineWidth: Float = Float.four,
    contentPaddingHorizontal: Dp = if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) 16.dp else 24.dp,
    contentPaddingVertical: Dp = if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) 16.dp else 24.dp,
    pointSize: Dp = Dp.eight,
    lastPointSize: Dp = Dp.twelve
) {
    // While loading, only the shimmer box is shown, using the caller's modifier so the placeholder
    // takes the chart's size.
    if (loading) {
        Box(
            modifier = modifier.shimmerEffect(MaterialTheme.shapes.medium)
        )
    } else {
        Surface(modifier = modifier) {
            // This check also protects maxValueY below: once it passes, at least one series has
            // values, so the filtered maxOf cannot run on an empty list.
            if (values.isEmpty() || values.none { it.values.isNotEmpty() }) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = stringResource(R.string.line_chart_empty),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                val isCompact = MaterialTheme.getWindowSize() == WindowSizeEnum.Compact
                val textMeasurer = rememberTextMeasurer()

                // Y labels are end-aligned so they sit flush against the plot area, while X labels
                // are centered under their column.
                val labelStyleY = axisYStyle.copy(color = axisYColor, textAlign = TextAlign.End)
                val labelStyleX = axisXStyle.copy(color = axisXColor, textAlign = TextAlign.Center)

                // Despite its name, this Dp value is the fixed width of the Y-axis label column:
                // 32 dp on compact windows, 48 dp otherwise.
                val maxLabelCountX = if (isCompact) Dp.thirtyTwo else Dp.fortyEight
                val labelXCount = if (showAxisX) axisX.count() else Int.zero
                // The number of X slots is the larger of the shown X labels and the longest
                // series, so neither labels nor points fall outside the grid.
                val maxPointCount = values.maxOf { it.values.count() }
                val countLabel = max(
                    labelXCount,
                    maxPointCount
                )
                // The number of gaps between slots, for example 9 slots give 8 gaps. It is zero
                // for a single slot, which spaceBetweenX handles separately.
                val xCountLabel = (countLabel - Int.one)
                // Five steps give six Y labels, at 0, 1/5, ..., 5/5 of maxValueY.
                val stepsCountY = Int.five
                // The top of the Y axis is the largest value over all series plus 10%, rounded up.
                // For example, a maximum of 47 gives ceil(51.7) = 52, and an all-zero data set
                // falls back to 100 to avoid dividing by zero when mapping points.
                val maxValueY = values.filter { it.values.count().isGtZero() }.maxOf { value -> value.values.max() }.let {
                    if (it.isZero()) Double.hundred else ceil(it * 1.1)
                }

                // Only the height of this measurement is used. A single line of capitals and
                // accented letters gives a label height tall enough for any glyph in the labels.
                val textLayoutResultX = textMeasurer.measure(
                    text = AnnotatedString("ADBCDEFGHIJKLMNÑOPQRSTUVWZYZÁÉÍÓÚÄËÏÖÜÂÊÎÔÛÀÈÌÒÙ@!¡ÇÃÕ"),
                    style = labelStyleX,
                    maxLines = Int.one
                )

                val textLayoutResultY = textMeasurer.measure(
                    text = AnnotatedString("ADBCDEFGHIJKLMNÑOPQRSTUVWZYZÁÉÍÓÚÄËÏÖÜÂÊÎÔÛÀÈÌÒÙ@!¡ÇÃÕ"),
                    style = labelStyleY,
                    maxLines = Int.one
                )

                Canvas(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // When Y labels are shown, this 8 dp gap is used twice: between the canvas
                    // edge and the labels, and between the labels and the plot.
                    val labelSpacingY = if (showAxisY) 8.dp.toPx() else Float.zero

                    val labelSYSize = if (showAxisY)
                        Size(
                            width = maxLabelCountX.toPx(),
                            height = textLayoutResultY.size.height.coerceAtLeast(minimumValue = Int.zero).toFloat()
                        )
                    else Size(width = Float.zero, height = Float.zero)

                    val hasYLabels = showAxisY && labelSYSize.width > Float.zero && labelSYSize.height > Float.zero
                    // With Y labels, the left padding is replaced by the label column plus two
                    // gaps, and only the right padding remains. For example, at density 2 on a
                    // compact 400 px canvas: 400 - 64 - 32 - 2*16 = 272 px, or 400 - 64 = 336 px
                    // without Y labels.
                    val availableWidth = size.width - labelSYSize.width - (contentPaddingHorizontal.toPx() * (if (hasYLabels) Int.one else Int.two)) - (if (hasYLabels) Int.two else Int.zero) * labelSpacingY

                    val labelSpacingX = if (showAxisX && axisX.isNotEmpty()) 4.dp.toPx() else Float.zero
                    // At most 5 X labels are shown on compact windows and 10 otherwise. If there
                    // are fewer axis entries, all of them are shown.
                    val labelCountX = if (isCompact) min(axisX.size, 5) else min(axisX.size, 10)
                    // Each X label gets an equal share of the plot width. The isNotEmpty guard
                    // keeps labelCountX at least 1 before the division.
                    val labelSXSize = if (showAxisX && axisX.isNotEmpty()) {
                        Size(
                            width = availableWidth / labelCountX,
                            height = textLayoutResultX.size.height.coerceAtLeast(minimumValue = Int.zero).toFloat()
                        )
                    } else Size(width = Float.zero, height = Float.zero)

                    val hasXLabels = showAxisX && axisX.isNotEmpty() && labelSXSize.width > Float.zero && labelSXSize.height > Float.zero
                    // This mirrors availableWidth vertically: the X label row and two 4 dp gaps
                    // replace the bottom padding.
                    val availableHeight = size.height - labelSXSize.height - (contentPaddingVertical.toPx() * (if (hasXLabels) Int.one else Int.two)) - (if (hasXLabels) Int.two else Int.zero) * labelSpacingX

                    // The horizontal distance between adjacent slots, for example 272 px / 8 gaps
                    // = 34 px. A single slot uses the whole width so the division by zero gaps is
                    // avoided.
                    val spaceBetweenX = if (countLabel != Int.one) (availableWidth / xCountLabel) else availableWidth
                    val spaceBetweenY = availableHeight / stepsCountY

                    //region Axis X Labels
                    if (hasXLabels) {
                        var i = Int.zero
                        do {
                            // Axis entries are sampled evenly when there are more than labelCountX
                            // of them. For example, 12 entries with 5 labels give a step of 2.4,
                            // so the indices are 0, 2, 4, 7 and 9. The do-while is safe because
                            // hasXLabels guarantees labelCountX is at least 1.
                            val axisIndex = (i * (axisX.size / (labelCountX * Int.one).toDouble())).toInt()
                            if (axisIndex >= axisX.size) break

                            val textStr = axisX[axisIndex].ifNullOrBlankDash()
                            // x uses the same left offset and slot step as the data points, minus
                            // half the label width, so each label is centered on its column. y
                            // places the row one gap below the plot area.
                            drawText(
                                textMeasurer = textMeasurer,
                                text = textStr,
                                topLeft = Offset(
                                    x = (labelSYSize.width + axisIndex * spaceBetweenX) + (if (hasYLabels)
                                        labelSpacingY * Int.two
                                    else
                                        contentPaddingHorizontal.toPx()) - labelSXSize.width / Int.two,
                                    y = contentPaddingVertical.toPx() + availableHeight + labelSpacingX
                                ),
                                style = labelStyleX,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = Int.one,
                                size = Size(width = labelSXSize.width, height = labelSXSize.height),
                            )
                            i++
                        } while (i != labelCountX)
                    }
                    //endregion

                    //region Axis Y Labels
                    if (hasYLabels) {
                        // The inclusive range draws six labels from the baseline (i = 0) to the
                        // top (i = 5).
                        for (i in Int.zero..stepsCountY) {
                            // For example, with maxValueY = 52 the labels come from 0, 10.4, 20.8,
                            // 31.2, 41.6 and 52. From 1000 upward, values are divided by 1000,
                            // shown with one decimal and given a " k" suffix.
                            val textValue = (maxValueY * i) / stepsCountY
                            val textStr =
                                if (maxValueY >= 1_000)
                                    "${(textValue / 1_000).toStringDecimals(Int.one)} k"
                                else
                                    textValue.toStringDecimals(Int.zero).ifNullOrBlankDash()

                            // Each label is raised by half its height so its text is vertically
                            // centered on the grid level it names.
                            drawText(
                                textMeasurer = textMeasurer,
                                text = textStr,
                                topLeft = Offset(
                                    x = labelSpacingY,
                                    y = (contentPaddingVertical.toPx()) + availableHeight - (i * spaceBetweenY) - labelSYSize.height / Int.two
                                ),
                                style = labelStyleY,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = Int.one,
                                size = Size(width = labelSYSize.width, height = labelSYSize.height),
                            )
                        }
                    }
                    //endregion

                    val points: List<List<PointColor>> = values.map { value ->
                        value.points.map { point ->
                            PointColor(
                                x = labelSYSize.width + (if (hasYLabels) labelSpacingY * Int.two else contentPaddingHorizontal.toPx()) + point.x * (spaceBetweenX),
                                y = (contentPaddingVertical.toPx() + availableHeight - point.y * availableHeight / maxValueY).toFloat(),
                                color = value.color,
                                value = point.y
                            )
                        }
                    }.filter { it.isNotEmpty() }

                    // Points were mapped above: x is the left offset plus point.x slots, and y is
                    // inverted so that 0 sits on the plot bottom and maxValueY at the top. For
                    // example, 26 of 52 lands halfway up. Empty series were filtered out, so
                    // first() and last() below always have a point. The Point style draws only
                    // dots.
                    if (lineChartStyle == LineChartStyleEnum.Point) {
                        points.forEach {
                            it.forEach { point ->
                                drawCircle(
                                    color = point.color,
                                    radius = pointSize.toPx() / Float.two,
                                    center = Offset(x = point.x, y = point.y)
                                )
                            }
                        }
                    } else {
                        points.forEach {
                            // For each segment, both control points sit at the horizontal
                            // midpoint. One takes the previous point's y and the other takes the
                            // next point's y, giving an S-shaped curve that is flat at every data
                            // point. For example, (0,100) to (40,60) gives controls (20,100) and
                            // (20,60).
                            val controlPoints1 = mutableListOf<PointF>()
                            val controlPoints2 = mutableListOf<PointF>()

                            for (i in Int.one until it.size) {
                                val midPoint = (it[i].x + it[i - Int.one].x) / Int.two
                                controlPoints1.add(PointF(midPoint, it[i - Int.one].y))
                                controlPoints2.add(PointF(midPoint, it[i].y))
                            }

                            val path = Path().apply {
                                reset()
                                moveTo(it.first().x, it.first().y)
                                // There is one cubic per segment, so a series with a single point
                                // produces a path with no segments.
                                for (i in Int.zero until it.size - Int.one) {
                                    cubicTo(
                                        controlPoints1[i].x, controlPoints1[i].y,
                                        controlPoints2[i].x, controlPoints2[i].y,
                                        it[Int.one + i].x, it[Int.one + i].y
                                    )
                                }
                            }

                            // The fill reuses the curve, then drops to the bottom edge of the
                            // whole canvas (not the plot baseline) at the last x. It runs back
                            // along the bottom to the first x before closing.
                            val fillPath = Path().apply {
                                addPath(path)
                                lineTo(it.last().x, size.height)
                                lineTo(it.first().x, size.height)
                                close()
                            }

                            // The gradient fades the series color at half alpha to transparent at
                            // the canvas bottom. The first point's color stands for the whole
                            // series, since every mapped point carries the series color.
                            val gradient = Brush.verticalGradient(
                                colors = listOf(
                                    it.first().color.copy(alpha = Float.one / Float.two),
                                    Color.Transparent
                                ),
                                endY = size.height
                            )

                            // The fill is drawn for every style reaching this branch except Line,
                            // and it is drawn before the stroke so the line stays on top.
                            if (lineChartStyle != LineChartStyleEnum.Line)
                                drawPath(
                                    path = fillPath,
                                    brush = gradient
                                )

                            drawPath(
                                path = path,
                                color = it.first().color,
                                style = Stroke(width = lineWidth, cap = StrokeCap.Round)
                            )

                            // PointLineGradient marks every point. LastPointLineGradient marks
                            // only the final point, using the larger lastPointSize.
                            if (lineChartStyle == LineChartStyleEnum.PointLineGradient) {
                                it.forEach { point ->
                                    drawCircle(
                                        color = point.color,
                                        radius = pointSize.toPx() / Float.two,
                                        center = Offset(x = point.x, y = point.y)
                                    )
                                }
                            } else if (lineChartStyle == LineChartStyleEnum.LastPointLineGradient) {
                                val point = it.last()
                                drawCircle(
                                    color = point.color,
                                    radius = lastPointSize.toPx() / Float.two,
                                    center = Offset(x = point.x, y = point.y)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
