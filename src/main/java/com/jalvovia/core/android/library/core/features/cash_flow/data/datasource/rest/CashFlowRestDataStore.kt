package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseListRequest
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.request.CashFlowCreateRequest

/**
 * Implementación de flujo de dinero por REST.
 *
 * @param sharedPreferences Datos para shared preferences para almacenar las preferencias.
 */
class CashFlowRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /** Dirección del servidor a conectar.*/
    private val ariSaleUrlServer: String by lazy {
        // Hay que conocer el entorno activo.
        val selectedEnvironment: AppEnvironmentEnum =
            SettingsCore.getAppEnvironment(sharedPreferences = sharedPreferences)

        // Se retorna la url.
        ServerCore.ariSaleUrlServer(appEnvironment = selectedEnvironment)
    }

    /**
     * Registra un flujo de dinero en el servidor.
     *
     * @param cashFlowCreateRequest Datos del flujo de dinero a registrar.
     */
    suspend fun create(cashFlowCreateRequest: CashFlowCreateRequest): Unit = parseResultComplete {
        // Se registra en el servicio.
        CashFlowApiClient.getApiClient(ariSaleUrlServer).create(
            cashFlowCreateRequest = cashFlowCreateRequest
        )
    }

    /**
     * Registra un conjunto de flujos de dinero en el servidor.
     *
     * @param cashFlowCreateBulkRequest Conjunto de flujo de dinero.
     */
    suspend fun createBulk(cashFlowCreateBulkRequest: BaseListRequest<CashFlowCreateRequest>): Unit = parseResultComplete {
        // Se registra en el servicio.
        CashFlowApiClient.getApiClient(ariSaleUrlServer).createBulk(
            cashFlowCreateBulkRequest = cashFlowCreateBulkRequest
        )
    }
}
