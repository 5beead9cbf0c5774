/*
 * Loads chart data by passing a currency, a date range type, an exact-match flag and a start and
 * end date to StatisticRepository.getChart, and returns its StatisticChartEntity unchanged.
 * Callers build a Params and call execute from a coroutine.
 */
package com.jalvovia.sale.pos.feature.statistic.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticChartEntity
import com.jalvovia.sale.pos.feature.statistic.domain.repository.StatisticRepository
import java.util.Date

class StatisticGetChartInteractor(
    private val statisticRepository: StatisticRepository
) : Interactor<StatisticGetChartInteractor.Params, StatisticChartEntity> {

    override suspend fun execute(params: Params): StatisticChartEntity {
        // Both Date arguments have the same type, so swapping startDate and endDate would still
        // compile. Keep this argument order in step with getChart's parameters.
        return statisticRepository.getChart(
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
