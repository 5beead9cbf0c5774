/*
 * Holds a heat-map type and rows of numbers labeled by string resources, and converts the rows
 * into chart values with resolved labels.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.model

import android.content.Context
import androidx.annotation.StringRes
import com.jalvovia.common.android.library.chart_compose.model.HeatMapValue
import com.jalvovia.common.android.library.enums.HeatMapTypeEnum
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.zero

data class HeatMapVM(
    val heatMapType: HeatMapTypeEnum = HeatMapTypeEnum.Pax,
    val values: List<HeatMapValueVM> = emptyList()
) {
    data class HeatMapValueVM(
        val values: List<Double>,
        @StringRes val name: Int,
    )

    /**
     * Labels are cut to the Int.zero..<Int.three prefix of the resolved string, and substring
     * throws if the string is shorter.
     */
    fun toHeatMapValue(context: Context): List<HeatMapValue> = values.map { value ->
        HeatMapValue(
            values = value.values,
            name = context.getString(value.name).substring(range = Int.zero..<Int.three)
        )
    }
}
