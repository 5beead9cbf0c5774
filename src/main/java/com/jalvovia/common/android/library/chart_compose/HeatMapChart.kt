/*
 * Draws a heat map on a Compose Canvas, with one row of rounded cells per HeatMapValue and one
 * column per value position, and colors each cell by placing its value into one of the stepColors
 * buckets. While isLoading is true only a shimmer box is shown. When no row has any value, a
 * centered empty-chart message replaces the grid. Inside the draw pass the code first derives
 * label and cell sizes from the canvas size, then rebuilds pointsColor with every cell's position
 * and color, then draws row labels, a sampled subset of column labels and finally the cells. The
 * cell size box and pointsColor are also read by the tap handler, so they hold whatever the last
 * draw produced.
 */
package com.jalvovia.common.android.library.chart_compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.chart_compose.model.HeatMapValue
import com.jalvovia.common.android.library.chart_compose.model.PointColor
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_compose.fortyEight
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.windowSize

import timber.log.Timber

/**
 * Seven rows of 24 values each, one value per label in axisXData, in the shape HeatMapChart takes
 * for values and axisX.
 */
private val valuesData = listOf(
    HeatMapValue(
        listOf(0.0, 0.0, 0.0, 0.0, 0.0, 10.0, 10.0, 12.0, 12.0, 42.0, 42.0, 52.0, 52.0, 12.0, 12.0, 20.0, 20.0, 20.16, 16.0, 16.0, 10.0, 0.0, 0.0, 0.0),
        "Lun",
    ),
    HeatMapValue(
        listOf(0.0, 0.0, 0.0, 0.0, 0.0, 10.0, 10.0, 12.0, 12.0, 42.0, 42.0, 52.0, 52.0, 12.0, 12.0, 20.0, 20.0, 20.16, 16.0, 16.0, 10.0, 0.0, 0.0, 0.0),
        "Mar",
    ),
    HeatMapValue(
        listOf(0.0, 0.0, 0.0, 0.0, 0.0, 10.0, 10.0, 12.0, 12.0, 42.0, 42.0, 52.0, 52.0, 12.0, 12.0, 20.0, 20.0, 20.16, 16.0, 16.0, 10.0, 0.0, 0.0, 0.0),
        "Mie",
    ),
    HeatMapValue(
        listOf(0.0, 0.0, 0.0, 0.0, 0.0, 10.0, 10.0, 12.0, 12.0, 42.0, 42.0, 52.0, 52.0, 12.0, 12.0, 20.0, 20.0, 20.16, 16.0, 16.0, 10.0, 0.0, 0.0, 0.0),
        "Jue",
    ),
    HeatMapValue(
        listOf(0.0, 0.0, 0.0, 0.0, 0.0, 10.0, 10.0, 12.0, 12.0, 42.0, 42.0, 52.0, 52.0, 12.0, 12.0, 20.0, 20.0, 20.16, 16.0, 16.0, 10.0, 0.0, 0.0, 0.0),
        "Vie",
    ),
    HeatMapValue(
        listOf(0.0, 0.0, 0.0, 0.0, 0.0, 10.0, 10.0, 12.0, 12.0, 42.0, 42.0, 52.0, 52.0, 12.0, 12.0, 20.0, 20.0, 20.16, 16.0, 16.0, 10.0, 0.0, 0.0, 0.0),
        "Sab",
    ),
    HeatMapValue(
        listOf(0.0, 0.0, 0.0, 0.0, 0.0, 10.0, 10.0, 12.0, 12.0, 42.0, 42.0, 52.0, 52.0, 12.0, 12.0, 20.0, 20.0, 20.16, 16.0, 16.0, 10.0, 0.0, 0.0, 0.0),
        "Dom",
    ),
)
private val axisXData = listOf(
    "0:00 hr",
    "1:00 hr",
    "2:00 hr",
    "3:00 hr",
    "4:00 hr",
    "5:00 hr",
    "6:00 hr",
    "7:00 hr",
    "8:00 hr",
    "9:00 hr",
    "10:00 hr",
    "11:00 hr",
    "12:00 hr",
    "13:00 hr",
    "14:00 hr",
    "15:00 hr",
    "16:00 hr",
    "17:00 hr",
    "18:00 hr",
    "19:00 hr",
    "20:00 hr",
    "21:00 hr",
    "22:00 hr",
    "23:00 hr",
)

/**
 * Only the height of one measured line of these characters is used, to size the row and column
 * label boxes; the measured width is ignored.
 */
const val CHARACTERES = "ADBCDEFGHIJKLMNÑOPQRSTUVWZYZÁÉÍÓÚÄËÏÖÜÂÊÎÔÛÀÈÌÒÙ@!¡ÇÃÕ"

/**
 * The column count comes from the longest row, and missing cells in shorter rows are drawn as
 * zero. When all nonzero values are equal the code takes stepColors.last(), so stepColors needs at
 * least one color in that case.
 */
@Composable
fun HeatMapChart(
    modifier: Modifier,
    isLoading: Boolean,
    values: List<HeatMapValue>,
    useMinValue: Boolean = true,
    stepColors: List<Color>,
    emptyColor: Color = MaterialTheme.ariColorScheme.surfaceVariant,
    axisYColor: Color = MaterialTheme.colorScheme.onSurface,
    axisYStyle: TextStyle = MaterialTheme.typography.labelSmall,
    axisXColor: Color = MaterialTheme.colorScheme.onSurface,
    axisXStyle: TextStyle = MaterialTheme.typography.labelSmall,
    axisX: List<String> = listOf(),
    showAxisY: Boolean = true,
    showAxisX: Boolean = true,
    verticalSpacing: Dp = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) 4.dp else 8.dp,
    horizontalSpacing: Dp = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) 2.dp else 8.dp,
) {
    // The shimmer reuses the caller's modifier, so the placeholder takes the chart's size with a
    // medium-shape outline.
    if (isLoading) {
        Box(modifier.shimmerEffect(MaterialTheme.shapes.medium))
    } else {
        Surface(modifier) {
            // One nonempty row is enough to draw the grid; rows with no values still get a full
            // strip of height and a label.
            if (values.any { it.values.isNotEmpty() }) {
                val compact = MaterialTheme.windowSize == WindowSizeEnum.Compact
                val textMeasurer = rememberTextMeasurer()
                // The color and alignment parameters override whatever the caller's styles carry:
                // Y labels right-align against the grid and X labels center over their column.
                val axisYStyleNew = axisYStyle.copy(color = axisYColor, textAlign = TextAlign.End)
                val axisXStyleNew = axisXStyle.copy(color = axisXColor, textAlign = TextAlign.Center)
                val numberOfColumns = values.maxOf { it.values.size }
                val numberOfHorizontalGaps = numberOfColumns - 1
                val numberOfNames = values.size
                val numberOfVerticalGaps = numberOfNames - 1
                val numberOfColors = stepColors.size

                val axisXTextLayout = textMeasurer.measure(
                    text = AnnotatedString(CHARACTERES),
                    style = axisXStyleNew,
                    maxLines = 1,
                )
                val axisYTextLayout = textMeasurer.measure(
                    text = AnnotatedString(CHARACTERES),
                    style = axisYStyleNew,
                    maxLines = 1,
                )
                // This is the full width of the row label column: axisYBox takes it minus
                // horizontalSpacing, and that horizontalSpacing comes back as axisXGap between
                // labels and cells.
                val maxAxisYWidth = if (compact) Dp.thirtyTwo else Dp.fortyEight
                // Written by the draw pass and read by the tap handler and drawRoundRect; it stays
                // zero until the first draw.
                var box = Size(0f, 0f)
                val pointsColor = arrayListOf<ArrayList<PointColor>>()
                var selected by remember {
                    mutableStateOf<PointColor?>(null)
                }

                Canvas(
                    Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // Tap selection of a cell, currently disabled
                            if (false) {
                                // Hit-tests the pressed offset against each cell's rectangle,
                                // built from its stored top-left and the shared box size; when no
                                // cell contains it, selected gets a transparent PointColor at zero
                                // position rather than null.
                                detectTapGestures(
                                    onDoubleTap = {},
                                    onLongPress = {
                                        val pt = pointsColor.flatten().find { pt ->
                                            Rect(Offset(pt.x, pt.y), box.run { Size(width.toFloat(), height.toFloat()) }).contains(it)
                                        }
                                        selected = null
                                        selected = PointColor(
                                            pt?.x ?: 0f,
                                            pt?.y ?: 0f,
                                            pt?.color ?: Color.Transparent,
                                            value = pt?.value ?: 0.0,
                                        )
                                    },
                                    onPress = { offset ->
                                        val pt = pointsColor.flatten().find { pt ->
                                            Rect(Offset(pt.x, pt.y), box.run { Size(width.toFloat(), height.toFloat()) }).contains(offset)
                                        }
                                        selected = null
                                        selected = PointColor(
                                            pt?.x ?: 0f,
                                            pt?.y ?: 0f,
                                            pt?.color ?: Color.Transparent,
                                            value = pt?.value ?: 0.0,
                                        )
                                    },
                                )
                            }
                        },
                ) {
                    val axisXGap = if (showAxisY) horizontalSpacing.toPx() else 0f
                    val axisYBox = if (showAxisY) {
                        Size(
                            width = (maxAxisYWidth.toPx() - horizontalSpacing.toPx()).coerceAtLeast(0f),
                            height = axisYTextLayout.size.height.toFloat().coerceAtLeast(
                                0f,
                            ),
                        )
                    } else {
                        Size(0f, 0f)
                    }
                    // At most 4 column labels on compact windows and 6 otherwise, or fewer when
                    // axisX is shorter.
                    val axisXMaxNum = if (compact) 4 else 6
                    val range = if (axisX.size > axisXMaxNum) axisXMaxNum else axisX.size
                    val axisXGapVertical = if (showAxisX && axisX.isNotEmpty()) verticalSpacing.toPx() else 0f
                    // Each column label box gets an equal share of the grid width, so with range 6
                    // a label can span several cells while still being centered on one column.
                    val axisXBox = if (showAxisX && axisX.isNotEmpty()) {
                        Size(
                            width = (size.width - axisYBox.width - (numberOfHorizontalGaps * horizontalSpacing.toPx()) - axisXGap) / range,
                            height = axisXTextLayout.size.height.toFloat().coerceAtLeast(
                                0f,
                            ),
                        )
                    } else {
                        Size(
                            width = 0f,
                            height = 0f,
                        )
                    }
                    // Example: an 800px canvas, an 80px axisYBox, a 4px axisXGap and 24 columns
                    // with 4px spacing give (800 - 80 - 92 - 4) / 24 = 26px per cell. The height
                    // splits the same way after removing the bottom label strip and its gap.
                    box = Size(
                        width = (size.width - axisYBox.width - (numberOfHorizontalGaps * horizontalSpacing.toPx()) - axisXGap) / numberOfColumns,
                        height = (size.height - axisXBox.height - (numberOfVerticalGaps * verticalSpacing.toPx()) - axisXGapVertical) / numberOfNames,
                    )
                    // A row with no values counts as 0.0 here.
                    val maxValue = values.maxOf {
                        it.values.maxOrNull() ?: 0.0
                    }
                    // With useMinValue the lower bound is the smallest positive value across all
                    // rows, ignoring zeros and negatives. If there is no positive value, or
                    // useMinValue is false, the lower bound is 0.0.
                    val minValue = if (useMinValue) {
                        values.map { v ->
                            v.values.filter { it > 0 }
                        }.filter {
                            it.isNotEmpty()
                        }.minOfOrNull { v ->
                            v.minOrNull() ?: 0.0
                        } ?: 0.0
                    } else {
                        0.0
                    }
                    // Example: min 10, max 52 and 4 colors give steps 10.5, so the buckets are
                    // 10–20.5, 20.5–31, 31–41.5 and 41.5–52.
                    val steps = (maxValue - minValue) / numberOfColors.toDouble()
                    Timber.tag("hmc").d("min: $minValue, max: $maxValue, step: $steps, useMinValue: $useMinValue")
                    // Cleared on every draw so that cells from an earlier canvas size do not
                    // remain for the tap handler or the final drawing loop.
                    pointsColor.clear()
                    values.forEachIndexed { n, value ->
                        val pointColorsRow = arrayListOf<PointColor>()
                        for (y in 0 until numberOfColumns) {
                            // Cells past the end of a shorter row become 0.0 and so take
                            // emptyColor.
                            val newValue = value.values.getOrNull(y) ?: 0.0
                            val color: Color
                            if (newValue != 0.0) {
                                // When every nonzero value is the same, the range is zero and all
                                // of them take the last color.
                                color = if (minValue == maxValue) {
                                    stepColors.last()
                                } else {
                                    var min = minValue
                                    var max = minValue + steps
                                    // Walks the buckets in order and picks the first whose range
                                    // holds the value, so a boundary value such as 20.5 lands in
                                    // the lower bucket. The test max >= maxValue - steps / 2 holds
                                    // only for the last bucket, which lets it take anything at or
                                    // above its lower bound despite rounding in the running sums.
                                    // Values below minValue match no bucket and fall back to
                                    // emptyColor.
                                    stepColors.firstOrNull {
                                        (min <= newValue && (newValue <= max || max >= maxValue - steps / 2)).apply {
                                            // The bounds advance after every test, pass or fail,
                                            // so color i checks min + i*steps up to min +
                                            // (i+1)*steps, and apply returns the Boolean
                                            // unchanged. Example with the numbers above: 42 fails
                                            // 10–20.5, 20.5–31 and 31–41.5, then matches the last
                                            // bucket and gets stepColors[3].
                                            min += steps
                                            max += steps
                                        }
                                    } ?: emptyColor
                                }
                            } else {
                                color = emptyColor
                            }
                            // x skips the label column and its gap, then moves by box.width plus
                            // horizontalSpacing for each column y. The y position moves by
                            // box.height plus verticalSpacing for each row n, so the grid starts
                            // at the canvas top.
                            val point = PointColor(
                                x = axisYBox.width + (box.width * y + (y * horizontalSpacing.toPx())) + axisXGap,
                                y = box.height * n + (n * verticalSpacing.toPx()),
                                color = color,
                                value = newValue,
                            )
                            pointColorsRow.add(point)
                        }
                        pointsColor.add(pointColorsRow)
                    }

                    // Each name starts at x 0 and is centered vertically in its row; names longer
                    // than axisYBox width are cut off with an ellipsis.
                    if (showAxisY && axisYBox.width > 0f && axisYBox.height > 0f) {
                        values.forEachIndexed { yIndex, nameBox ->
                            drawText(
                                textMeasurer = textMeasurer,
                                text = nameBox.name.ifNullOrBlankDash(),
                                topLeft = Offset(
                                    x = 0f,
                                    y = box.height * yIndex + (yIndex * verticalSpacing.toPx()) + ((box.height - axisYBox.height) / 2),
                                ),
                                style = axisYStyleNew,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                size = Size(axisYBox.width, axisYBox.height),
                            )
                        }
                    }
                    // The width check skips labels when the canvas is too narrow to leave positive
                    // space for the grid.
                    if (showAxisX && axisX.isNotEmpty() && axisXBox.width > 0f && axisXBox.height > 0f) {
                        // Column labels are sampled evenly: 24 labels with range 6 give a stride
                        // of 4 and indices 0, 4, 8, 12, 16, 20, while a compact range of 4 gives
                        // 0, 6, 12, 18. The index picks both the label and the column it is
                        // centered over, so labels match cells only when axisX has one entry per
                        // column.
                        val getIndex = axisX.size / (range * 1.0)
                        for (n in 0 until range) {
                            val index = (n * getIndex).toInt()
                            // Keeps the computed index inside axisX.
                            if (index >= axisX.size) break
                            // When the label box is wider than a cell, (box.width -
                            // axisXBox.width) / 2 is negative and shifts the label left so that
                            // its center lines up with the cell center; labels sit at the bottom
                            // edge of the canvas.
                            drawText(
                                textMeasurer = textMeasurer,
                                text = axisX[index].ifNullOrBlankDash(),
                                topLeft = Offset(
                                    x = axisYBox.width + axisXGap + box.width * index + (index * horizontalSpacing.toPx()) + ((box.width - axisXBox.width) / 2),
                                    y = size.height - axisXBox.height,
                                ),
                                style = axisXStyleNew,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                size = Size(axisXBox.width, axisXBox.height),
                            )
                        }
                    }

                    // Cells are drawn last, on top of any overlapping label, with a corner radius
                    // of a quarter of the cell width.
                    pointsColor.forEach { points ->
                        points.forEach { point ->
                            drawRoundRect(
                                color = point.color,
                                Offset(point.x, point.y),
                                size = box,
                                cornerRadius = CornerRadius(box.width.div(4)),
                            )
                        }
                    }
                }
            } else {
                // Reached when values is empty or every row has no values.
                Box(Modifier.fillMaxSize()) {
                    Text(
                        text = stringResource(R.string.line_chart_empty),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
