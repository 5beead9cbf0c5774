/*
 * Declares the Retrofit HTTP endpoints of the product service as suspend functions that return
 * `Response`, so callers read the status code and body themselves instead of getting the decoded
 * body directly. Create and update wrap their payloads in `BaseTransactionRequest`, while the
 * status, availability, channel and from-master calls send bare request bodies. The two lookups
 * send optional establishment and warehouse headers, which Retrofit leaves out when they are null,
 * together with two boolean query flags that are always sent.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseTransactionRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductAddToChannelRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateFromMasterRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateAvailabilityRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateStatusRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductCreateFromMasterResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductCreateResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetProductMasterResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductUpdateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IProductApiClient {
    /**
     * The relative path resolves against the base URL the Retrofit instance is built with, so that
     * base must supply any leading segments.
     */
    @POST("product-service/api/product")
    suspend fun create(@Body productCreateRequest: BaseTransactionRequest<ProductCreateRequest>): Response<ProductCreateResponse>

    @POST("product-service/api/product/from-master")
    suspend fun createFromMaster(
        @Body productCreateFromMasterRequest: ProductCreateFromMasterRequest
    ): Response<ProductCreateFromMasterResponse>

    /**
     * `id` is URL-encoded into the path, and `includeStock` and `includeAvailability` go out as
     * `true` or `false` on every call.
     */
    @GET("product-service/api/product/{id}")
    suspend fun get(
        @Header("x-local-id") idEstablishment: String?,
        @Header("x-warehouse-id") idWarehouse: String?,
        @Path("id") id: String,
        @Query("includeStock") includeStock: Boolean,
        @Query("includeAvailability") includeAvailability: Boolean
    ): Response<ProductGetResponse>

    /**
     * Takes the same headers and flags as `get` but looks up a product master by barcode and
     * decodes a different response type.
     */
    @GET("product-service/api/product/master/bar-code/{barcode}")
    suspend fun getProductMasterByBarcode(
        @Header("x-local-id") idEstablishment: String?,
        @Header("x-warehouse-id") idWarehouse: String?,
        @Path("barcode") barcode: String,
        @Query("includeStock") includeStock: Boolean,
        @Query("includeAvailability") includeAvailability: Boolean
    ): Response<ProductGetProductMasterResponse>

    /**
     * `Unit` responses carry no useful body, so callers can judge success only from the status
     * code.
     */
    @PUT("product-service/api/product/{id}/status")
    suspend fun updateStatus(
        @Path("id") id: String,
        @Body productUpdateStatus: ProductUpdateStatusRequest
    ): Response<Unit>

    /**
     * No id appears in the path, so the request body alone must identify which products are
     * affected.
     */
    @PUT("product-service/api/product/availability")
    suspend fun updateAvailability(
        @Body productUpdateAvailability: ProductUpdateAvailabilityRequest
    ): Response<Unit>

    /**
     * Uses POST rather than PUT because it adds a channel link to the product with the given `id`.
     */
    @POST("product-service/api/product/{id}/channel")
    suspend fun addToChannel(
        @Path("id") id: String,
        @Body productAddToChannel: ProductAddToChannelRequest
    ): Response<Unit>

    /**
     * Replaces the product at `id`, with the changes wrapped in the same transaction envelope that
     * `create` uses.
     */
    @PUT("product-service/api/product/{id}")
    suspend fun update(
        @Path("id") id: String,
        @Body productUpdateRequest: BaseTransactionRequest<ProductUpdateRequest>
    ): Response<ProductUpdateResponse>
}
