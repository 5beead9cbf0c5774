/*
 * One chart point: an issue date and four Double amounts, all required and none with a default.
 */
package com.jalvovia.sale.pos.feature.statistic.domain.model

import java.util.Date

data class StatisticChartValueEntity(
    val issueDate: Date,
    val net: Double,
    val gross: Double,
    val withTaxes: Double,
    val withConsumptionSurcharge: Double,
)
