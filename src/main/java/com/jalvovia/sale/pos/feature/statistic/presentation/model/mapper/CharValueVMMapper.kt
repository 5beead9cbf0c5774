/*
 * Converts one domain chart value into its view-model counterpart by copying the four amounts and
 * the issue date field for field; ChartVMMapper runs every point of both series through it.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticChartValueEntity
import com.jalvovia.sale.pos.feature.statistic.presentation.model.ChartVM

class CharValueVMMapper : Mapper<StatisticChartValueEntity, ChartVM.CharValueVM> {
    override fun map(origin: StatisticChartValueEntity): ChartVM.CharValueVM {
        return with(origin) {
            ChartVM.CharValueVM(
                gross = gross,
                net = net,
                withTaxes = withTaxes,
                withConsumptionSurcharge = withConsumptionSurcharge,
                issueDate = issueDate
            )
        }
    }

    override fun mapOrEmpty(origin: StatisticChartValueEntity?): ChartVM.CharValueVM {
        // When isNull() holds, the default-constructed value is returned instead of failing, so
        // callers can pass a missing entity directly.
        return if (origin.isNull()) ChartVM.CharValueVM() else map(origin)
    }
}
