/*
 * Flattens a KPI REST response, whose current, past and secondary figures arrive as separate
 * fields, into a domain KPI entity holding a current and a past value, each with an optional
 * nested additional value. The KPI type must be present because map asserts it with !!. Counts
 * default to zero, and a secondary block is built only when its net figure exists. mapOrEmpty
 * falls back to a default entity for a missing response.
 */
package com.jalvovia.sale.pos.feature.statistic.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response.StatisticGetKpisResponse
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticKpiEntity
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticKpiValueEntity

class StatisticGetKpisRestDataMapper : Mapper<StatisticGetKpisResponse, StatisticKpiEntity> {

    /* functions */

    override fun map(origin: StatisticGetKpisResponse) = StatisticKpiEntity(
        statisticsKpiType = origin.statisticsKpiType!!,
        current = StatisticKpiValueEntity(
            net = origin.currentNet,
            gross = origin.currentGross,
            withTaxes = origin.currentWithTaxes,
            withConsumptionSurcharge = origin.currentWithConsumptionSurcharge,
            count = origin.currentCount ?: Int.zero,
            totalCount = origin.currentTotalCount ?: Int.zero,
            additional = when (origin.secondaryCurrentNet == null) {
                // The secondary net alone decides whether an additional value exists. With
                // secondaryCurrentNet 5.0 and secondaryCurrentGross null, the result has net 5.0
                // and gross 0.0. A null net drops the whole block even if other secondary fields
                // are set. The nested value's additional is null, so nesting stops at one level.
                true -> null
                else -> StatisticKpiValueEntity(
                    net = origin.secondaryCurrentNet ?: Double.zero,
                    gross = origin.secondaryCurrentGross ?: Double.zero,
                    withTaxes = origin.secondaryCurrentWithTaxes ?: Double.zero,
                    withConsumptionSurcharge = origin.secondaryCurrentWithConsumptionSurcharge ?: Double.zero,
                    count = origin.secondaryCurrentCount ?: Int.zero,
                    totalCount =
                    origin.secondaryCurrentTotalCount ?: Int.zero, additional = null
                )
            }
        ),
        past = StatisticKpiValueEntity(
            net = origin.pastNet,
            gross = origin.pastGross,
            withTaxes = origin.pastWithTaxes,
            withConsumptionSurcharge = origin.pastWithConsumptionSurcharge,
            count = origin.pastCount ?: Int.zero,
            totalCount = origin.pastTotalCount ?: Int.zero,
            additional = when (origin.secondaryPastNet == null) {
                // Same rule for the past period, keyed on secondaryPastNet.
                true -> null
                else -> StatisticKpiValueEntity(
                    net = origin.secondaryPastNet ?: Double.zero,
                    gross = origin.secondaryPastGross ?: Double.zero,
                    withTaxes = origin.secondaryPastWithTaxes ?: Double.zero,
                    withConsumptionSurcharge = origin.secondaryPastWithConsumptionSurcharge ?: Double.zero,
                    count = origin.secondaryPastCount ?: Int.zero,
                    totalCount = origin.secondaryPastTotalCount ?: Int.zero, additional = null
                )
            }
        )
    )

    override fun mapOrEmpty(origin: StatisticGetKpisResponse?) = origin.isNull().let {
        when (it) {
            // A missing response gives the entity's default values rather than reaching the !! in
            // map.
            true -> StatisticKpiEntity()
            else -> map(origin!!)
        }
    }
}
