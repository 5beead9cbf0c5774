/*
 * Declares the four kinds of amount a statistic can be shown in.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.model.enum_

enum class StatisticsDataTypeEnum {
    Gross,
    Net,
    WithoutTaxes,
    WithoutConsumptionSurcharge
}
