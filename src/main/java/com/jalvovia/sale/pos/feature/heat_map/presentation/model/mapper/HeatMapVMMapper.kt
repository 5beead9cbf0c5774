/*
 * Converts a heat-map entity into its view model by grouping data points into rows keyed on their
 * y value and labeling each row with a weekday string resource. Points are first bucketed, then
 * each bucket becomes a row whose values keep the input order. A null entity maps to the default
 * model, which has the Pax type and no rows.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.HeatMapTypeEnum
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.sale.pos.feature.heat_map.domain.model.HeatMapEntity
import com.jalvovia.sale.pos.feature.heat_map.domain.model.HeatMapValueEntity
import com.jalvovia.sale.pos.feature.heat_map.presentation.model.HeatMapVM
import com.jalvovia.sale.pos.feature.heat_map.presentation.model.HeatMapVM.HeatMapValueVM

class HeatMapVMMapper : Mapper<HeatMapEntity, HeatMapVM> {
    override fun map(origin: HeatMapEntity): HeatMapVM {
        // mutableMapOf keeps insertion order, so rows follow the order in which each y first
        // appears in the data, not weekday order. Equal y values share one row.
        val dayOfDayOfWeekMap: MutableMap<Double, MutableList<HeatMapValueEntity>> = mutableMapOf()

        origin.data.forEach { entity ->
            val list = dayOfDayOfWeekMap.getOrPut(entity.y, ::mutableListOf)
            list.add(entity)
        }
        val heatMapType: HeatMapTypeEnum = origin.heatMapType

        val heatMapValues: List<HeatMapValueVM> =
            dayOfDayOfWeekMap.map { mapEntry ->
                HeatMapValueVM(
                    values = mapEntry.value.map { value -> value.value },
                    name =
                        when (mapEntry.key.toInt()) {
                            Int.one -> R.string.day_monday
                            Int.two -> R.string.day_tuesday
                            Int.three -> R.string.day_wednesday
                            Int.four -> R.string.day_thursday
                            Int.five -> R.string.day_friday
                            Int.six -> R.string.day_saturday
                            else -> R.string.day_sunday
                        }
                )
            }

        return HeatMapVM(
            heatMapType = heatMapType,
            values = heatMapValues
        )
    }

    override fun mapOrEmpty(origin: HeatMapEntity?): HeatMapVM {
        return origin?.let(::map) ?: HeatMapVM()
    }

}
