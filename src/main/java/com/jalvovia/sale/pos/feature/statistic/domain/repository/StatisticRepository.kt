/*
 * Declares the suspending source of statistics data: one call returns a list of KPI entities and
 * the other returns a single chart entity, each selected by currency, date range type, an
 * exact-match flag and a start and end date.
 */
package com.jalvovia.sale.pos.feature.statistic.domain.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticChartEntity
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticKpiEntity
import java.util.Date

interface StatisticRepository {
    suspend fun getKpis(
        currency: CurrencyEnum,
        dateRangeType: DateRangeTypeEnum,
        exactMatch: Boolean,
        startDate: Date,
        endDate: Date)
    : List<StatisticKpiEntity>

    suspend fun getChart(
        currency: CurrencyEnum,
        dateRangeType: DateRangeTypeEnum,
        exactMatch: Boolean,
        startDate: Date,
        endDate: Date
    ): StatisticChartEntity
}
