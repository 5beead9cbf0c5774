/*
 * Holds one heat map: its type, its points, and min and max bounds that are carried with the
 * points but not computed from them here; by default it is an empty Pax map with both bounds zero.
 */
package com.jalvovia.sale.pos.feature.heat_map.domain.model

import com.jalvovia.common.android.library.enums.HeatMapTypeEnum
import com.jalvovia.common.android.library.extensions_base.zero

data class HeatMapEntity(
    val heatMapType: HeatMapTypeEnum = HeatMapTypeEnum.Pax,
    val data: List<HeatMapValueEntity> = listOf(),
    val min: Double = Double.zero,
    val max: Double = Double.zero
)
