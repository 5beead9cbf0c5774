/*
 * Implements `RankingRepository` by calling `RankingRestDataStore` and converting each returned
 * response into a `RankingEntity` with one shared mapper. Both methods suspend, forward their
 * filters to the store, and map the results one to one in the same order. Failures from the store
 * or from mapping are not caught here, so they reach the caller.
 */
package com.jalvovia.sale.pos.feature.ranking.data.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.RankingRestDataStore
import com.jalvovia.sale.pos.feature.ranking.data.mapper.RankingRestDataMapper
import com.jalvovia.sale.pos.feature.ranking.domain.model.RankingEntity
import com.jalvovia.sale.pos.feature.ranking.domain.repository.RankingRepository
import java.util.Date

class RankingRepositoryImpl(
    private val rankingRestDataStore: RankingRestDataStore
) : RankingRepository {

    /**
     * Created on the first call of either method and then reused by both.
     */
    private val rankingRestDataMapper: RankingRestDataMapper by lazy { RankingRestDataMapper() }

    /**
     * Returns the ranking for the given currency, ranking type and date range. An empty list from
     * the store gives an empty list.
     */
    override suspend fun getRanking(
        currency: CurrencyEnum,
        rankingType: RankingTypeEnum,
        dateRangeType: DateRangeTypeEnum,
        startDate: Date,
        endDate: Date
    ): List<RankingEntity> {
        // Arguments are passed by name because the store's parameter order differs from this
        // method's.
        return rankingRestDataStore.getRanking(
            dateRangeType = dateRangeType,
            rankingType = rankingType,
            startDate = startDate,
            endDate = endDate,
            currency = currency
        ).map {
            rankingRestDataMapper.map(it)
        }

    }

    /**
     * Paged and searchable form of `getRanking`. It takes the same filters plus `page`, `size` and
     * `term`, and maps the results the same way.
     */
    override suspend fun getRankingDetail(
        currency: CurrencyEnum,
        rankingType: RankingTypeEnum,
        dateRangeType: DateRangeTypeEnum,
        startDate: Date,
        endDate: Date,
        page: Int,
        size: Int,
        term: String?
    ): List<RankingEntity> {
        // page and size are not checked here. A null term is sent as an empty one.
        return rankingRestDataStore.getRankingDetail(
            dateRangeType = dateRangeType,
            rankingType = rankingType,
            startDate = startDate,
            endDate = endDate,
            currency = currency,
            page = page,
            size = size,
            term = term.orEmpty()
        ).map {
            rankingRestDataMapper.map(it)
        }
    }
}
