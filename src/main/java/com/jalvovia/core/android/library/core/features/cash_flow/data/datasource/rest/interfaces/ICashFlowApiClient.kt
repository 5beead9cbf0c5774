package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseListRequest
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.request.CashFlowCreateRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Implementación que permite registrar un flujo de dinero en el servicio.
 */
interface ICashFlowApiClient {

    /**
     * Registra un flujo de dinero en el servidor.
     *
     * @param cashFlowCreateRequest Datos del flujo de dinero a registrar.
     */
    @POST("cash-flow-service/api/cash-flow/simple")
    suspend fun create(@Body cashFlowCreateRequest: CashFlowCreateRequest): Response<Unit>

    /**
     * Registra un conjunto de flujos de dinero en el servidor.
     *
     * @param cashFlowCreateBulkRequest Conjunto de flujo de dinero.
     */
    @POST("cash-flow-service/api/cash-flow/bulk")
    suspend fun createBulk(@Body cashFlowCreateBulkRequest: BaseListRequest<CashFlowCreateRequest>): Response<Unit>
}
