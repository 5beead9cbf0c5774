package com.jalvovia.sale.pos.feature.ranking.data.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.RankingRestDataStore
import com.jalvovia.sale.pos.feature.ranking.data.mapper.RankingRestDataMapper
import com.jalvovia.sale.pos.feature.ranking.domain.model.RankingEntity
import com.jalvovia.sale.pos.feature.ranking.domain.repository.RankingRepository
import java.util.Date

/**
 * Fetches rankings from the REST store and maps each item to a RankingEntity, keeping the server's
 * order.
 */
class RankingRepositoryImpl(
    private val rankingRestDataStore: RankingRestDataStore
) : RankingRepository {

    /**
     * One mapper per repository, created on first use and reused for every item.
     */
    private val rankingRestDataMapper: RankingRestDataMapper by lazy { RankingRestDataMapper() }

    override suspend fun getRanking(
        currency: CurrencyEnum?,
        rankingType: RankingTypeEnum?,
        dateRangeType: DateRangeTypeEnum?,
        startDate: Date?,
        endDate: Date?
    ): List<RankingEntity> {
        // Arguments are passed by name because the store's parameter order differs from this
        // method's. Null filters are forwarded as they are.
        return rankingRestDataStore.getRanking(
            dateRangeTypeEnum = dateRangeType,
            rankingTypeEnum = rankingType,
            startDate = startDate,
            endDate = endDate,
            currencyEnum = currency
        ).map {
            rankingRestDataMapper.map(it)
        }

    }

    override suspend fun getRankingDetail(
        currency: CurrencyEnum?,
        rankingType: RankingTypeEnum?,
        dateRangeType: DateRangeTypeEnum?,
        startDate: Date?,
        endDate: Date?,
        page: Int,
        size: Int,
        term: String?
    ): List<RankingEntity> {
        // page, size and term are not checked here. They go to the store unchanged.
        return rankingRestDataStore.getRankingDetail(
            dateRangeTypeEnum = dateRangeType,
            rankingTypeEnum = rankingType,
            startDate = startDate,
            endDate = endDate,
            currencyEnum = currency,
            page = page,
            size = size,
            term = term
        ).map {
            rankingRestDataMapper.map(it)
        }
    }
}
