/*
 * Copies a KPI value's amounts and counts into its view model, and converts an optional nested
 * additional value by calling map on itself.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticKpiValueEntity
import com.jalvovia.sale.pos.feature.statistic.presentation.model.KpiVM

class KpiValueVMMapper : Mapper<StatisticKpiValueEntity, KpiVM.KpiValueVM> {
    override fun map(origin: StatisticKpiValueEntity): KpiVM.KpiValueVM {
        return with(origin) {
            KpiVM.KpiValueVM(gross = gross,
                net = net,
                withTaxes = withTaxes,
                withConsumptionSurcharge = withConsumptionSurcharge,
                count = count,
                totalCount = totalCount,
                additional = additional?.let(this@KpiValueVMMapper::map)
            )
        }
    }

    override fun mapOrEmpty(origin: StatisticKpiValueEntity?): KpiVM.KpiValueVM {
        return if (origin.isNull()) KpiVM.KpiValueVM() else map(origin)
    }
}
