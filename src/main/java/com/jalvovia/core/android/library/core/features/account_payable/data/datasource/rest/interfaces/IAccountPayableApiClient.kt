/*
 * Declares the Retrofit contract for the accounts payable service. It covers KPIs, single and
 * paged lookups, batch create, list and delete, and payment registration for one account, a batch
 * or a bulk of accounts. Each call is a suspend function returning retrofit2.Response. Non-2xx
 * statuses therefore arrive as a Response rather than an exception, and callers must check
 * isSuccessful before reading the body. For Unit responses only the status matters. Paths have no
 * leading slash, so Retrofit resolves them against the full base URL of the instance it is built
 * with.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableCreateBatchRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterBatchPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterBulkPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableCreateBatchResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetKpisResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableListBatchResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableListResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit omits a query parameter whose argument is null. In list, a null startDate, endDate,
 * idPaymentState, annulled or kpiState is simply not sent. Non-null values are always sent, so an
 * empty terms string still adds term=. For example, list(1, 20, null, null, "c1", "", null, null,
 * null) requests accounts-payable?pageNumber=1&pageSize=20&currency=c1&term=. Values for {id} are
 * URL-encoded into the path. Batch payment uses PUT with the batch id in the path. Single and bulk
 * payments use POST, and the bulk request carries everything in its body.
 */
interface IAccountPayableApiClient {

    /*
    * Get KPIs.
    */
    @GET("accounts-payable-service/api/accounts-payable/kpis")
    suspend fun getKpis(
        @Query(value = "currency") idCurrency: String
    ): Response<AccountPayableGetKpisResponse>

    /*
    * Get a payable account.
    */
    @GET("accounts-payable-service/api/accounts-payable/{id}")
    suspend fun get(
        @Path(value = "id") id: String
    ): Response<AccountPayableGetResponse>

    /*
    * Get a list of payable accounts.
    */
    @GET("accounts-payable-service/api/accounts-payable")
    suspend fun list(
        @Query(value = "pageNumber") page: Int,
        @Query(value = "pageSize") size: Int,
        @Query(value = "startDate") startDate: Long?,
        @Query(value = "endDate") endDate: Long?,
        @Query(value = "currency") idCurrency: String,
        @Query(value = "term") terms: String,
        @Query(value = "paymentState") idPaymentState: Int?,
        @Query(value = "isAnnulled") annulled: Boolean?,
        @Query(value = "kpiState") kpiState: String?,
    ): Response<BaseListResponse<AccountPayableListResponse>>

    /*
    * Create a batch of payable accounts.
    */
    @POST("accounts-payable-service/api/accounts-payable/massive-payment-batch")
    suspend fun createBatch(
        @Body accountPayableCreateBatchRequest: AccountPayableCreateBatchRequest
    ): Response<AccountPayableCreateBatchResponse>

    /*
    * Register the payment of a batch of payable accounts.
    */
    @PUT("accounts-payable-service/api/accounts-payable/register-payment-batch/{id}")
    suspend fun registerBatchPayment(
        @Path(value = "id") id: String,
        @Body accountPayableRegisterBatchPaymentRequest: AccountPayableRegisterBatchPaymentRequest
    ): Response<Unit>

    /*
    * Get a list of batches of payable accounts.
    */
    @GET("accounts-payable-service/api/accounts-payable/massive-payment-batch")
    suspend fun listBatches(
    ): Response<BaseListResponse<AccountPayableListBatchResponse>>

    /*
    * Delete a batch of payable accounts.
    */
    @DELETE("accounts-payable-service/api/accounts-payable/massive-payment-batch/{id}")
    suspend fun deleteBatch(
        @Path(value = "id") id: String
    ): Response<Unit>

    /*
    * Register the payment of an individual payable account
    */
    @POST("accounts-payable-service/api/accounts-payable/{id}/register-payment")
    suspend fun registerPayment(
        @Path(value = "id") id: String,
        @Body accountPayableRegisterPaymentRequest: AccountPayableRegisterPaymentRequest
    ): Response<Unit>

    /*
    * Register a bulk of payable accounts payment
    */
    @POST("accounts-payable-service/api/accounts-payable/register-massive-payment")
    suspend fun registerBulkPayment(
        @Body accountPayableRegisterBulkPaymentRequest: AccountPayableRegisterBulkPaymentRequest
    ): Response<Unit>

}
