/*
 * Lists the line chart drawing styles as plain constants, without ids or lookups.
 */
package com.jalvovia.common.android.library.chart_compose.enums

enum class LineChartStyleEnum {
    Point,
    Line,
    LineGradient,
    PointLineGradient,
    LastPointLineGradient,
}
