/*
 * Serves statistics to the domain layer by passing each query's currency, date range type, exact
 * match flag and date bounds unchanged to the REST data store, then converting the reply with the
 * matching mapper. Both mappers are created lazily on first use and then reused for the life of
 * this repository.
 */
package com.jalvovia.sale.pos.feature.statistic.data.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.StatisticRestDataStore
import com.jalvovia.sale.pos.feature.statistic.data.mapper.StatisticGetChartRestDataMapper
import com.jalvovia.sale.pos.feature.statistic.data.mapper.StatisticGetKpisRestDataMapper
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticChartEntity
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticKpiEntity
import com.jalvovia.sale.pos.feature.statistic.domain.repository.StatisticRepository
import java.util.Date

internal class StatisticRepositoryImpl(
    private val statisticRestDataStore: StatisticRestDataStore
) : StatisticRepository {

    /* variables */

    private val statisticGetChartRestDataMapper by lazy {
        StatisticGetChartRestDataMapper()
    }

    private val statisticGetKpisRestDataMapper by lazy {
        StatisticGetKpisRestDataMapper()
    }

    /* functions */

    override suspend fun getChart(currency: CurrencyEnum, dateRangeType: DateRangeTypeEnum, exactMatch: Boolean, startDate: Date, endDate: Date): StatisticChartEntity {
        val response = statisticRestDataStore.getChart(
            currency = currency,
            dateRangeType = dateRangeType,
            exactMatch = exactMatch,
            startDate = startDate,
            endDate = endDate
        )
        // Uses map rather than mapOrEmpty, so no default chart is substituted here.
        return statisticGetChartRestDataMapper.map(response)
    }

    override suspend fun getKpis(currency: CurrencyEnum, dateRangeType: DateRangeTypeEnum, exactMatch: Boolean, startDate: Date, endDate: Date): List<StatisticKpiEntity> {
        val response = statisticRestDataStore.getKpis(
            currency = currency,
            dateRangeType = dateRangeType,
            exactMatch = exactMatch,
            startDate = startDate,
            endDate = endDate
        )
        // Entries without a KPI type are dropped first because the KPI mapper asserts that type is
        // non-null. An empty reply, or one where every type is null, gives an empty list.
        return response.filter {
            it.statisticsKpiType.isNull().not()
        }.map {
            statisticGetKpisRestDataMapper.map(it)
        }
    }
}
