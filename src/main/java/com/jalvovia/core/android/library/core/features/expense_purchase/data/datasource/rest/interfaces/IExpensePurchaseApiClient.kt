/*
 * Declares the Retrofit call that fetches one page of expenses and purchases, with optional
 * filters. Returning Response lets the caller inspect the HTTP status and error body instead of
 * getting an exception on a non-2xx reply.
 */
package com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.response.ExpensePurchaseListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every filter except page and size is nullable. Retrofit leaves a null one out of the URL, so the
 * server sees that filter as unset.
 */
interface IExpensePurchaseApiClient {

    /**
     * startDate and endDate are sent as Long numbers; page and size are always sent, since they
     * are non-null Int values.
     */
    @GET("expense-purchase-service/api/expense-purchase")
    suspend fun list(
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?,
        @Query("term") terms: String?,
        @Query("paymentState") idPaymentState: Int?,
        @Query("expensePurchaseType") idExpensePurchaseType: String?,
        @Query("invoiceType") idTypeInvoice: String?,
        @Query("wayToPay") idWayToPay: Int?,
        @Query("isAnnulled") annulled: Boolean?
    ): Response<BaseListResponse<ExpensePurchaseListResponse>>
}
