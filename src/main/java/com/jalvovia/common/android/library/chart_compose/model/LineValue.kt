/*
 * Models one chart line series (its values, name and color) and derives indexed points from the
 * values.
 */
package com.jalvovia.common.android.library.chart_compose.model

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.getEmpty

data class LineValue(
    val values: List<Double>,
    val name: String = String.getEmpty(),
    val color: Color,
) {
    /**
     * Rebuilt on every read: each value becomes a Point from its list index and value, so values
     * [3.0, 5.0] give Point(0, 3.0) and Point(1, 5.0).
     */
    val points: List<Point> get() = values.mapIndexed { i, value -> Point(i, value) }
}
