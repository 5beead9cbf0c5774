package com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.request.CostCenterCreateRequest
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterCreateResponse
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Declares the cost-center REST endpoints for Retrofit. Both share one path: POST creates a cost
 * center from a request body, and GET lists cost centers a page at a time with an optional search
 * term. Each call suspends and returns the raw Response, so an HTTP error status does not throw;
 * callers must check the status and read the body themselves.
 */
interface ICostCenterApiClient {

    /**
     * The new cost center comes back in the body with its id.
     */
    @POST("cost-center-service/api/cost-center")
    suspend fun create(@Body costCenterCreateRequest: CostCenterCreateRequest): Response<CostCenterCreateResponse>

    /**
     * A null term leaves that query parameter out of the URL.
     */
    @GET("cost-center-service/api/cost-center")
    suspend fun list(
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("term") terms: String?
    ): Response<BaseListResponse<CostCenterListResponse>>
}
