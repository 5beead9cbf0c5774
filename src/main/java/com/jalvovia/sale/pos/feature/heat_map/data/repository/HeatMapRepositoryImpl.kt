/*
 * Fetches heat maps from the REST data store for a currency, range type and start/end dates, and
 * turns each response into a HeatMapEntity in the same order. getHeatMaps is a suspend function,
 * so it must be called from a coroutine.
 */
package com.jalvovia.sale.pos.feature.heat_map.data.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.HeatMapRestDataStore
import com.jalvovia.sale.pos.feature.heat_map.data.mapper.HeatMapGetHeatMapsResponseRestDataMapper
import com.jalvovia.sale.pos.feature.heat_map.domain.model.HeatMapEntity
import com.jalvovia.sale.pos.feature.heat_map.domain.repository.HeatMapRepository
import java.util.Date

class HeatMapRepositoryImpl(
    private val heatMapRestDataStore: HeatMapRestDataStore
) : HeatMapRepository {

    private val heatMapGetHeatMapsResponseRestDataMapper by lazy { HeatMapGetHeatMapsResponseRestDataMapper() }

    override suspend fun getHeatMaps(
        currency: CurrencyEnum,
        dateRangeType: DateRangeTypeEnum,
        startDate: Date,
        endDate: Date
    ): List<HeatMapEntity> {
        // Uses map rather than mapOrEmpty, so each response element is passed on as non-null.
        return heatMapRestDataStore.getHeatMaps(currency, dateRangeType, startDate, endDate)
            .map(heatMapGetHeatMapsResponseRestDataMapper::map)
    }

}
