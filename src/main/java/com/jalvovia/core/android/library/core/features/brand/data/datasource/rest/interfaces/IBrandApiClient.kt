/*
 * Declares the two brand REST calls for Retrofit. One is a POST that creates a brand and returns a
 * BrandCreateResponse, and the other is a PUT that updates a brand by id and expects no body back.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request.BrandCreateRequest
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request.BrandUpdateRequest
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.response.BrandCreateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface IBrandApiClient {
    /**
     * Neither path has a leading slash, so both resolve beneath the base URL's own path.
     */
    @POST("brand-service/api/brands/")
    suspend fun create(@Body brandCreateRequest: BrandCreateRequest): Response<BrandCreateResponse>

    /**
     * Retrofit URL-encodes the id before inserting it into the path. For example, id 42 targets
     * brand-service/api/brands/42.
     */
    @PUT("brand-service/api/brands/{id}")
    suspend fun update(
        @Path("id") id: String,
        @Body brandUpdateRequest: BrandUpdateRequest
    ): Response<Unit>
}
