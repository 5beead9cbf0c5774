/*
 * Converts a domain KPI into its view model: the KPI type is copied as is, while the current and
 * past values each go through a lazily created KpiValueVMMapper.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticKpiEntity
import com.jalvovia.sale.pos.feature.statistic.presentation.model.KpiVM

class KpiVMMapper : Mapper<StatisticKpiEntity, KpiVM> {
    private val kpiValueVMMapper by lazy { KpiValueVMMapper() }
    override fun map(origin: StatisticKpiEntity): KpiVM {
        return with(origin) {
            KpiVM(
                statisticsKpiType = statisticsKpiType,
                current = kpiValueVMMapper.map(current),
                past = kpiValueVMMapper.map(past)
            )
        }
    }

    /**
     * A null entity yields the default KpiVM, while a non-null one goes through map.
     */
    override fun mapOrEmpty(origin: StatisticKpiEntity?): KpiVM {
        return if (origin.isNull()) KpiVM() else map(origin)
    }
}
