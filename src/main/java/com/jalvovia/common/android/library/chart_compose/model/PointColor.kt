/*
 * Pairs a drawn x, y position with its color and underlying value.
 */
package com.jalvovia.common.android.library.chart_compose.model

import androidx.compose.ui.graphics.Color

data class PointColor(
    val x: Float,
    val y: Float,
    val color: Color,
    val value: Double,
)
