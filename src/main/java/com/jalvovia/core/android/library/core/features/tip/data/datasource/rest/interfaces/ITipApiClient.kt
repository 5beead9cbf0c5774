/*
 * Declares a Retrofit service for three order-tip endpoints: a summary for one user, a paged list
 * of that user's individual tips filtered by date range and state, and the reassignment of one tip
 * to another user. Each call is a suspend function that returns the raw Retrofit Response, so
 * callers must check the HTTP status and body themselves.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.request.TipReassignTipRequest
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response.TipGetSummaryByIdUserResponse
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response.TipListByIdUserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ITipApiClient {

    @GET("order-tip-service/api/order-tips/user-summary/{idUser}")
    suspend fun getByIdUser(
        @Path("idUser") idUser: String
    ): Response<TipGetSummaryByIdUserResponse>

    /**
     * startDate and tipState are nullable, and Retrofit leaves out a query parameter whose value
     * is null, so only endDate, pageNumber and pageSize are always sent.
     */
    @GET("order-tip-service/api/order-tips/user-summary/{idUser}/individual-tips")
    suspend fun listByIdUser(
        @Path("idUser") idUser: String,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long,
        @Query("state") tipState: String?,
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int
    ): Response<BaseListResponse<TipListByIdUserResponse>>

    @POST("order-tip-service/api/order-tips/reassign")
    suspend fun reassignTip(
        @Body tipReassignTipRequest: TipReassignTipRequest
    ): Response<Unit>
}
