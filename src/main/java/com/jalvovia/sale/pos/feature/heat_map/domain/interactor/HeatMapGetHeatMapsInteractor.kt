/*
 * Fetches heat maps for a currency and date range by passing the four fields of Params, in order,
 * to HeatMapRepository.getHeatMaps and returning that list as is. The interactor adds no
 * filtering, caching or error handling, so any exception from the repository reaches the caller of
 * execute.
 */
package com.jalvovia.sale.pos.feature.heat_map.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.heat_map.domain.model.HeatMapEntity
import com.jalvovia.sale.pos.feature.heat_map.domain.repository.HeatMapRepository
import java.util.Date

class HeatMapGetHeatMapsInteractor(private val heatMapRepository: HeatMapRepository) :
    Interactor<HeatMapGetHeatMapsInteractor.Params, List<HeatMapEntity>> {
    override suspend fun execute(params: Params): List<HeatMapEntity> {
        return heatMapRepository.getHeatMaps(params.currency, params.dateRangeType, params.startDate, params.endDate)
    }

    /**
     * Both dates are required, but nothing here checks that startDate comes before endDate.
     */
    data class Params(val currency: CurrencyEnum, val dateRangeType: DateRangeTypeEnum, val startDate: Date, val endDate: Date)
}
