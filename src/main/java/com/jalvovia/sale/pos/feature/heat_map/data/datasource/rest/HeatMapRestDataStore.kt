/*
 * Fetches heat maps from the sale server for the stored establishment by turning enum and Date
 * arguments into the ids and epoch-millisecond values the API call takes, with the call wrapped in
 * parseResult from BaseRestDataStore.
 */
package com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.response.HeatMapGetHeatMapsResponse

import java.util.Date

class HeatMapRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    /**
     * Resolved once per instance on first use, so a later change to the app environment in
     * preferences does not reach this store.
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    suspend fun getHeatMaps(
        currency: CurrencyEnum,
        dateRangeType: DateRangeTypeEnum,
        startDate: Date,
        endDate: Date
    ): List<HeatMapGetHeatMapsResponse> {
        // Unlike the server URL, the establishment id is read from preferences again on every
        // call.
        return parseResult {
            val apiClient =
                HeatMapApiClient.getApiClient(urlServer = ariSaleUrlServer, log = true)
            // Dates are only sent for a custom range
            apiClient.getHeatMaps(
                idCurrency = currency.id,
                idDateRangeType = dateRangeType.id,
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                startDate = if (dateRangeType == DateRangeTypeEnum.Range) startDate.time else null,
                endDate = if (dateRangeType == DateRangeTypeEnum.Range) endDate.time else null
            )
        }
    }

}
