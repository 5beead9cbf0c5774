package com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.response.PaymentTransactionListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Payment transaction api client
 */
interface IPaymentTransactionApiClient {

    /**
     * List
     */
    @GET("payment-transaction-service/api/transactions")
    suspend fun list(
        @Query("localId") idEstablishment: String,
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("startDatetime") startDate: Long?,
        @Query("endDatetime") endDate: Long?,
        @Query("deviceId") idDevice: String?
    ): Response<BaseListResponse<PaymentTransactionListResponse>>

}
