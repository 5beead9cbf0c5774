/*
 * Fetches establishment data over REST, with each method using its own server. The list call goes
 * to the ARI SALE address and the main-establishment lookup goes to the ARI AD address. Each
 * address is read lazily from the app environment in the given SharedPreferences and then kept for
 * the life of this instance, so a later environment change is not picked up. Each call gets a
 * client for its address from EstablishmentApiClient and passes the Retrofit Response to
 * parseResult, which turns it into the returned value.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response.EstablishmentGetMainResponse
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response.EstablishmentListResponse

internal class EstablishmentRestDataStore(private val sharedPreferences: SharedPreferences) :
    BaseRestDataStore() {

    /**
     * Endereço do servidor ARI AD dependendo das configurações
     */
    private val ariAdUrlServer: String by lazy {
        val appEnvironment: AppEnvironmentEnum = SettingsCore.getAppEnvironment(sharedPreferences)

        ServerCore.ariAdUrlServer(appEnvironment)
    }

    /**
     * Endereço do servidor ARI SALE dependendo das configurações
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironment: AppEnvironmentEnum = SettingsCore.getAppEnvironment(sharedPreferences)

        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    suspend fun list(active: Boolean?): List<EstablishmentListResponse> {
        return parseResult {
            val apiClient = EstablishmentApiClient.getApiClient(urlServer = ariSaleUrlServer)
            return@parseResult apiClient.list(active = active)
        }
    }

    /**
     * The idCompany is sent unchanged as the path segment of the company-service URL on the ARI AD
     * server.
     */
    suspend fun getMain(idCompany: String?): EstablishmentGetMainResponse {
        return parseResult {
            val apiClient = EstablishmentApiClient.getApiClient(urlServer = ariAdUrlServer)
            return@parseResult apiClient.getMain(idCompany = idCompany)
        }
    }
}
