/*
 * Declares the Retrofit endpoints for MCC entries. One returns a fixed top-ten list, and the other
 * returns a paged list that can be filtered. Both return the raw HTTP response wrapping a
 * BaseListResponse of MccListResponse items.
 */
package com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.response.MccListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IMccApiClient {

    @GET("mcc-service/api/mcc/top-10")
    suspend fun top10(): Response<BaseListResponse<MccListResponse>>

    /**
     * When terms is null, Retrofit leaves the term parameter out of the query string.
     */
    @GET("mcc-service/api/mcc")
    suspend fun list(
           @Query("pageNumber") page: Int,
           @Query("pageSize") size: Int,
           @Query("term") terms: String?,
    ): Response<BaseListResponse<MccListResponse>>

}
