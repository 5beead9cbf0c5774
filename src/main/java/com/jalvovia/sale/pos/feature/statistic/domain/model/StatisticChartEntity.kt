/*
 * Holds two series of chart points, current and past, and each is empty by default.
 */
package com.jalvovia.sale.pos.feature.statistic.domain.model

data class StatisticChartEntity(
    val current: List<StatisticChartValueEntity> = emptyList(),
    val past: List<StatisticChartValueEntity> = emptyList(),
)
