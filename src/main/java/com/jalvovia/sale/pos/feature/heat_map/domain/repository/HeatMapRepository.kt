/*
 * Declares the source of heat maps: a suspend call that takes a currency, a date range type and
 * start and end dates. It must run in a coroutine, as HeatMapGetHeatMapsInteractor.execute does.
 */
package com.jalvovia.sale.pos.feature.heat_map.domain.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.heat_map.domain.model.HeatMapEntity
import java.util.Date

interface HeatMapRepository {
    suspend fun getHeatMaps(currency: CurrencyEnum, dateRangeType: DateRangeTypeEnum, startDate: Date, endDate: Date): List<HeatMapEntity>
}
