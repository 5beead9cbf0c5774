/*
 * Declares the data source for ranking lists, filtered by currency, ranking type, date range type
 * and start and end dates; both calls suspend, so they must run inside a coroutine.
 */
package com.jalvovia.sale.pos.feature.ranking.domain.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.domain.model.RankingEntity
import java.util.Date

interface RankingRepository {

    suspend fun getRanking(
        currency: CurrencyEnum,
        rankingType: RankingTypeEnum,
        dateRangeType: DateRangeTypeEnum,
        startDate: Date,
        endDate: Date
    ): List<RankingEntity>

    /**
     * Takes the same filters plus page, size and a nullable term; how paging and a null term are
     * applied is left to the implementation.
     */
    suspend fun getRankingDetail(
        currency: CurrencyEnum,
        rankingType: RankingTypeEnum,
        dateRangeType: DateRangeTypeEnum,
        startDate: Date,
        endDate: Date,
        page: Int,
        size: Int,
        term: String?
    ): List<RankingEntity>
}
