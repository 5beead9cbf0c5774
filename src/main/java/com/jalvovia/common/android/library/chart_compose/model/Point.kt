package com.jalvovia.common.android.library.chart_compose.model

/**
 * One value of a series: x is its index in the series, y the value itself.
 */
data class Point(
    val x: Int,
    val y: Double,
)
