/*
 * Holds one heat map cell: x and y coordinates, a name and a numeric value, defaulting to zero,
 * zero, String.empty and zero.
 */
package com.jalvovia.sale.pos.feature.heat_map.domain.model

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

data class HeatMapValueEntity(
    val x: Double = Double.zero,
    val y: Double = Double.zero,
    val name: String = String.empty,
    val value: Double = Double.zero
)
