/*
 * Converts a chart REST response into the domain chart entity by rebuilding its current and past
 * series point by point, keeping list order. mapOrEmpty adds a fallback to a default entity when
 * there is no response.
 */
package com.jalvovia.sale.pos.feature.statistic.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response.StatisticGetChartResponse
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticChartEntity
import com.jalvovia.sale.pos.feature.statistic.domain.model.StatisticChartValueEntity

class StatisticGetChartRestDataMapper : Mapper<StatisticGetChartResponse, StatisticChartEntity> {

    /* functions */

    override fun map(origin: StatisticGetChartResponse) = StatisticChartEntity(
        current = origin.current.map {
            // Copies the five fields one to one; no value is defaulted or converted here.
            StatisticChartValueEntity(
                issueDate = it.issueDate,
                net = it.net,
                gross = it.gross,
                withTaxes = it.withTaxes,
                withConsumptionSurcharge = it.withConsumptionSurcharge
            )
        },
        past = origin.past.map {
            // Same copy as the current series, so a two-item past list yields two entities in the
            // same order.
            StatisticChartValueEntity(
                issueDate = it.issueDate,
                net = it.net,
                gross = it.gross,
                withTaxes = it.withTaxes,
                withConsumptionSurcharge = it.withConsumptionSurcharge
            )
        }
    )

    override fun mapOrEmpty(origin: StatisticGetChartResponse?) = origin.isNull().let {
        when (it) {
            // A missing response yields the entity's default constructor values instead of
            // reaching map.
            true -> StatisticChartEntity()
            else -> map(origin!!)
        }
    }
}
