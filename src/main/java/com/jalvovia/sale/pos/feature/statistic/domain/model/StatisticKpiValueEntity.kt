/*
 * An immutable KPI record: net, gross, taxed and surcharge amounts plus two counts, all zero by
 * default, with an optional nested record of the same shape.
 */
package com.jalvovia.sale.pos.feature.statistic.domain.model

import com.jalvovia.common.android.library.extensions_base.zero

data class StatisticKpiValueEntity(
    val net: Double = Double.zero,
    val gross: Double = Double.zero,
    val withTaxes: Double = Double.zero,
    val withConsumptionSurcharge: Double = Double.zero,
    val count: Int = Int.zero,
    val totalCount: Int = Int.zero,
    val additional: StatisticKpiValueEntity? = null
)
