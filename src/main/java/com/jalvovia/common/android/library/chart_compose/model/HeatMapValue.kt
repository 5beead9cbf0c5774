/*
 * Holds one heat map series as a list of doubles, with a name defaulting to getEmpty().
 */
package com.jalvovia.common.android.library.chart_compose.model

import com.jalvovia.common.android.library.extensions_base.getEmpty

data class HeatMapValue(
    val values: List<Double>,
    val name: String = String.Companion.getEmpty(),
)
