/*
 * Loads KPI entries by passing the same five values as the chart interactor to
 * StatisticRepository.getKpis, and returns its list unchanged. Because execute suspends, it must
 * run in a coroutine.
 */
package com.jalvovia.sale.pos.feature.statistic.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticKpiEntity
import com.jalvovia.sale.pos.feature.statistic.domain.repository.StatisticRepository
import java.util.Date

class StatisticGetKpisInteractor(
    private val statisticRepository: StatisticRepository
) : Interactor<StatisticGetKpisInteractor.Params, List<StatisticKpiEntity>> {

    override suspend fun execute(params: Params): List<StatisticKpiEntity> {
        // The list is not filtered or sorted here, so it keeps the order and size the repository
        // returns, which may be empty.
        return statisticRepository.getKpis(
            params.currency,
            params.dateRangeType,
            params.exactMatch,
            params.startDate,
            params.endDate,
        )
    }

    data class Params(
        val currency: CurrencyEnum,
        val dateRangeType: DateRangeTypeEnum,
        val exactMatch: Boolean,
        val startDate: Date,
        val endDate: Date,
    )
}
