/*
 * Pairs a KPI type with a current and a past value. With no arguments it defaults to TotalSales
 * and two StatisticKpiValueEntity objects built with no arguments.
 */
package com.jalvovia.sale.pos.feature.statistic.domain.model

import com.jalvovia.common.android.library.enums.StatisticsKpiTypeEnum

data class StatisticKpiEntity(
    val statisticsKpiType: StatisticsKpiTypeEnum = StatisticsKpiTypeEnum.TotalSales,
    val current: StatisticKpiValueEntity = StatisticKpiValueEntity(),
    val past: StatisticKpiValueEntity = StatisticKpiValueEntity(),
)
