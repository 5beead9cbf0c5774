/*
 * Fetches the ranking list for a currency, ranking type and date range. The suspend execute
 * forwards the Params fields in declaration order to RankingRepository.getRanking and returns the
 * repository's list as is.
 */
package com.jalvovia.sale.pos.feature.ranking.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.domain.model.RankingEntity
import com.jalvovia.sale.pos.feature.ranking.domain.repository.RankingRepository
import java.util.Date

class RankingGetInteractor(
    private val rankingRepository: RankingRepository
) : Interactor<RankingGetInteractor.Params, List<RankingEntity>> {

    override suspend fun execute(params: Params): List<RankingEntity> {
        // No page, size or term is sent here, unlike the detail interactor, so this call carries
        // no paging or search arguments.
        return rankingRepository.getRanking(
            params.currency,
            params.rankingType,
            params.dateRangeType,
            params.startDate,
            params.endDate
        )
    }

    /**
     * startDate and endDate share a type, so a swapped pair is not caught by the compiler.
     */
    data class Params(
        val currency: CurrencyEnum,
        val rankingType: RankingTypeEnum,
        val dateRangeType: DateRangeTypeEnum,
        val startDate: Date,
        val endDate: Date
    )

}
