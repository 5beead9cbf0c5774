/*
 * Fetches ranking data from the sale server for the current establishment. Each call gets an
 * IRankingApiClient for the lazily resolved server URL, sends the currency, range type, ranking
 * type and establishment ids, and runs inside the inherited parseResult. getRanking returns the
 * summary list directly, while getRankingDetail also sends a page, a size and a search term and
 * takes the list out of a BaseListResponse. The SharedPreferences supply the establishment id,
 * read on every call, and the app environment, read once.
 */
package com.jalvovia.sale.pos.feature.ranking.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.response.RankingGetRankingResponse

import java.util.Date

//una clase RestDataStore expone el propio datasource al exterior
class RankingRestDataStore (private val sharedPreferences: SharedPreferences): BaseRestDataStore() {

    suspend fun getRanking(
        dateRangeType: DateRangeTypeEnum,
        rankingType: RankingTypeEnum,
        startDate: Date,
        endDate: Date,
        currency: CurrencyEnum
    ): List<RankingGetRankingResponse> {
        return parseResult {
            val apiClient = RankingApiClient.getApiClient(ariSaleUrlServer)

            // Dates are sent as epoch milliseconds only when dateRangeType is Range. For any other
            // type both are null, so the passed dates are ignored.
            apiClient.getRanking(
                idCurrency = currency.id,
                idDateRangeType = dateRangeType.id,
                idRankingType = rankingType.id,
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                startDate = if (dateRangeType == DateRangeTypeEnum.Range) startDate.time else null,
                endDate = if (dateRangeType == DateRangeTypeEnum.Range) endDate.time else null
            )
        }
    }

    suspend fun getRankingDetail(
        dateRangeType: DateRangeTypeEnum,
        rankingType: RankingTypeEnum,
        startDate: Date,
        endDate: Date,
        currency: CurrencyEnum,
        page: Int,
        size: Int,
        term: String,
    ): List<RankingGetRankingResponse> {

        // Here parseResult yields the list wrapper, and only its items are returned to the caller.
        val response: BaseListResponse<RankingGetRankingResponse> = parseResult {
            val apiClient = RankingApiClient.getApiClient(ariSaleUrlServer)

            apiClient.getRankingDetail(
                idCurrency = currency.id,
                idDateRangeType = dateRangeType.id,
                idRankingType = rankingType.id,
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                startDate = if (dateRangeType == DateRangeTypeEnum.Range) startDate.time else null,
                endDate = if (dateRangeType == DateRangeTypeEnum.Range) endDate.time else null,
                page = page,
                size = size,
                term = term,
            )
        }

        return response.items
    }

    /**
     * Resolved once per data store, on first use. Later changes to the stored environment do not
     * change the URL for this instance.
     */
    private val ariSaleUrlServer:  String by lazy {
        val applicationEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment = applicationEnvironment)
    }


}
