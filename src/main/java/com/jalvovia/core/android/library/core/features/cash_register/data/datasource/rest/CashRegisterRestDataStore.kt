/*
 * Sends cash register balance updates to the sale server, using a server address taken from the
 * app environment stored in shared preferences.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest.request.CashRegisterBalanceUpdateRequest

class CashRegisterRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {
    /**
     * The lazy delegate reads the environment only on first use, so a later change to that setting
     * does not reach this data store instance.
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironmentEnum = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironmentEnum)
    }

    suspend fun updateBalance(cashRegisterBalanceUpdateRequest: CashRegisterBalanceUpdateRequest) {
        // The call's Response<Unit> is handed to parseResultComplete, and no value is returned to
        // the caller.
        parseResultComplete {
            CashRegisterApiClient.getApiClient(ariSaleUrlServer).updateBalance(cashRegisterBalanceUpdateRequest)
        }
    }

}
