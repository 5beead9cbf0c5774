/*
 * Loads one page of payment transactions for the establishment saved in settings, optionally
 * filtered by date range and device, by calling the Retrofit list endpoint through the shared api
 * client and returning only the page's items.
 */
package com.jalvovia.sale.pos.feature.transaction.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.response.PaymentTransactionListResponse
import java.util.Date

/**
 * Payment transaction data store
 */
class PaymentTransactionRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * Base url server
     */
    private val ariSaleUrlServer: String by lazy {
        // Resolved on first access and then kept, so a later change to the saved environment does
        // not reach this instance.
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    /**
     * List
     */
    suspend fun list(page: Int, size: Int, startDate: Date?, endDate: Date?, idDevice: String?
    ): List<PaymentTransactionListResponse> {
        return parseResult {
            // Dates go out as epoch milliseconds; a null date or device becomes a null query
            // value, which Retrofit leaves out of the URL.
            PaymentTransactionApiClient
                .getApiClient(ariSaleUrlServer)
                .list(
                    idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                    page = page,
                    size = size,
                    startDate = startDate?.time,
                    endDate = endDate?.time,
                    idDevice = idDevice,
                )
        }.items
    }

}
