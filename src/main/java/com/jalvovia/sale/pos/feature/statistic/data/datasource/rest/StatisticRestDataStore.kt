/*
 * Fetches chart data and KPI lists for statistics over REST, using the app environment and
 * establishment stored in SharedPreferences. Both methods build a client through
 * StatisticApiClient for the lazily resolved server URL. They send enum ids rather than enums and
 * wrap the call in parseResult from BaseRestDataStore. Dates are sent only for the Range type, and
 * other range types send null for both.
 */
package com.jalvovia.sale.pos.feature.statistic.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response.StatisticGetChartResponse
import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response.StatisticGetKpisResponse
import java.util.Date

internal class StatisticRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    /**
     * Resolved once on first use, so a later change to the stored app environment is not picked up
     * by this instance.
     */
    private val ariSaleUrlServer by lazy {
        ServerCore.ariSaleUrlServer(
            SettingsCore.getAppEnvironment(sharedPreferences)
        )
    }

    suspend fun getChart(
        currency: CurrencyEnum,
        dateRangeType: DateRangeTypeEnum,
        exactMatch: Boolean,
        startDate: Date,
        endDate: Date
    ) : StatisticGetChartResponse {
        // Unlike the server URL, the establishment id is read from preferences on every call, so
        // it follows the current setting.
        return parseResult {
            StatisticApiClient
                .getApiClient(ariSaleUrlServer)
                .getChart(
                    idCurrency = currency.id,
                    idDateRangeType = dateRangeType.id,
                    exactMatch = exactMatch,
                    idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                    startDate = if(dateRangeType == DateRangeTypeEnum.Range) startDate.time else null,
                    endDate = if(dateRangeType == DateRangeTypeEnum.Range) endDate.time else null
                )
        }
    }

    /**
     * Builds the same request as getChart but returns a list. With Range, both dates go as epoch
     * milliseconds from Date.time; any other type sends null for both.
     */
    suspend fun getKpis(
        currency: CurrencyEnum,
        dateRangeType: DateRangeTypeEnum,
        exactMatch: Boolean,
        startDate: Date,
        endDate: Date
    ) : List<StatisticGetKpisResponse> {
        return parseResult {
            StatisticApiClient
                .getApiClient(ariSaleUrlServer)
                .getKpis(
                    idCurrency = currency.id,
                    idDateRangeType = dateRangeType.id,
                    exactMatch = exactMatch,
                    idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                    startDate = if(dateRangeType == DateRangeTypeEnum.Range) startDate.time else null,
                    endDate = if(dateRangeType == DateRangeTypeEnum.Range) endDate.time else null
                )
        }
    }
}
