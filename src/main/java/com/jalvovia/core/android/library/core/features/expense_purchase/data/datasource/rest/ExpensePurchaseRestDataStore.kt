/*
 * Fetches a page of expense and purchase records over REST. The server base URL is worked out from
 * the app environment saved in settings. Each list call then gets a client for that URL from
 * ExpensePurchaseApiClient, runs the request inside parseResult and returns only the response
 * items.
 */
package com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.response.ExpensePurchaseListResponse

import java.util.Date

class ExpensePurchaseRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * Lazy, so settings are read on the first list call and the URL is kept for this instance's
     * lifetime; a later environment change is not seen here.
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironment: AppEnvironmentEnum = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    suspend fun list(page: Int, size: Int, terms: String?, startDate: Date?, endDate: Date?, paymentState: PaymentStateEnum?,
                     wayToPay: WayToPayEnum?, typeInvoice: TypeInvoiceEnum?, expensePurchaseType: ExpensePurchaseTypeEnum?, annulled: Boolean?): List<ExpensePurchaseListResponse> {

        // Dates go out as epoch milliseconds and enums as their ids, with nulls passed through;
        // the argument order differs from this method's own, with terms after the dates and
        // expensePurchaseType before typeInvoice and wayToPay.
        return parseResult { ExpensePurchaseApiClient.getApiClient(ariSaleUrlServer)
            .list(page, size, startDate?.time, endDate?.time, terms, paymentState?.id, expensePurchaseType?.id, typeInvoice?.id, wayToPay?.id, annulled) }.items
    }
}
