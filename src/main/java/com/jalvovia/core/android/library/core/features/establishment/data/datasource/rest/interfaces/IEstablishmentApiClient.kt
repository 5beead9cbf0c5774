/*
 * Declares the two Retrofit GET endpoints used by EstablishmentRestDataStore as suspend functions
 * that return the raw Response. The paths are relative, so the base URL of the client decides
 * which service is called.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response.EstablishmentGetMainResponse
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response.EstablishmentListResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface IEstablishmentApiClient {

    @GET("local-service/api/locals")
    suspend fun list(
        @Query("isActive") active: Boolean?,
        @Query("sortKey") sortKey: String = "name"
    ): Response<List<EstablishmentListResponse>>

    @GET("company-service/api/company/{idCompany}/main-local")
    suspend fun getMain(
        @Path("idCompany") idCompany: String?
    ): Response<EstablishmentGetMainResponse>
}
