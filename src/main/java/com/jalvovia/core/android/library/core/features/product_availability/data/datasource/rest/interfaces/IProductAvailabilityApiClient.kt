/*
 * Declares the Retrofit endpoints for product availability: one paged GET listing and two PUT
 * updates, each sending its request object as the body. The paths are relative, so they resolve
 * against the base URL the client is built with.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request.ProductAvailabilityUpdateChannelRequest
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request.ProductAvailabilityUpdateRequest
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.response.ProductAvailabilityListResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface IProductAvailabilityApiClient {

    @GET("product-service/api/product/listProductsAvailability")
    suspend fun list(
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("term") terms: String?,
        @Query("localId") idEstablishment: String?,
        @Query("isAvailable") available: Boolean?
    ): Response<BaseListResponse<ProductAvailabilityListResponse>>

    /**
     * Response<Unit> gives the caller the HTTP status while returning no body value.
     */
    @PUT("product-service/api/product/availability/change-status")
    suspend fun updateAvailability(
        @Body productAvailabilityUpdateRequest: ProductAvailabilityUpdateRequest
    ): Response<Unit>

    @PUT("product-service/api/product/availability")
    suspend fun updateAvailabilityChannel(
        @Body productAvailabilityUpdateChannelRequest: ProductAvailabilityUpdateChannelRequest
    ): Response<Unit>
}
