/*
 * Holds the receivable REST data store, which works out its server address from the app
 * environment saved in SharedPreferences.
 */
package com.jalvovia.core.android.library.core.features.account_receivable.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore

class AccountReceivableRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {
    /**
     * Computed once, on first access, so the environment is read from preferences at that moment
     * and not at construction.
     */
    private val ariSaleUrlServer: String by lazy {
        ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    suspend fun list(page: Int, size: Int, terms: String?) {

    }
}
