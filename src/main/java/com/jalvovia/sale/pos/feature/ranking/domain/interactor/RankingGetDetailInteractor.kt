/*
 * Fetches one page of ranking detail rows for a currency, ranking type and date range, with an
 * optional search term. The suspend execute passes each Params field to
 * RankingRepository.getRankingDetail and returns its list unchanged, so any filtering, paging or
 * failure handling rests with the repository.
 */
package com.jalvovia.sale.pos.feature.ranking.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.domain.model.RankingEntity
import com.jalvovia.sale.pos.feature.ranking.domain.repository.RankingRepository
import java.util.Date

class RankingGetDetailInteractor(
    private val rankingRepository: RankingRepository
) : Interactor<RankingGetDetailInteractor.Params, List<RankingEntity>> {

    /**
     * Arguments go in positionally, so the order must match getRankingDetail; swapping startDate
     * and endDate would still compile because both are Date.
     */
    override suspend fun execute(params: Params): List<RankingEntity> {
        return rankingRepository.getRankingDetail(
            params.currency,
            params.rankingType,
            params.dateRangeType,
            params.startDate,
            params.endDate,
            params.page,
            params.size,
            params.term
        )
    }

    /**
     * Only page, size and term set this apart from the plain ranking query; a null term is passed
     * through as null.
     */
    data class Params(
        val currency: CurrencyEnum,
        val rankingType: RankingTypeEnum,
        val dateRangeType: DateRangeTypeEnum,
        val startDate: Date,
        val endDate: Date,
        val page: Int,
        val size: Int,
        val term: String?
    )

}
