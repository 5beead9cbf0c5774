/*
 * Builds the chart view model from a domain chart by mapping each point of the current and past
 * series through one shared CharValueVMMapper, keeping each list's order and size.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticChartEntity
import com.jalvovia.sale.pos.feature.statistic.presentation.model.ChartVM

class ChartVMMapper : Mapper<StatisticChartEntity, ChartVM> {
    /**
     * Created on first use and then reused for every later map call on this instance.
     */
    private val charValueVMMapper by lazy { CharValueVMMapper() }
    override fun map(origin: StatisticChartEntity): ChartVM {
        return with(origin) {
            ChartVM(current = current.map {
                charValueVMMapper.map(
                    it
                )
            }, past = past.map { charValueVMMapper.map(it) })
        }

    }

    override fun mapOrEmpty(origin: StatisticChartEntity?): ChartVM {
        return if (origin.isNull()) ChartVM() else map(origin)
    }
}
