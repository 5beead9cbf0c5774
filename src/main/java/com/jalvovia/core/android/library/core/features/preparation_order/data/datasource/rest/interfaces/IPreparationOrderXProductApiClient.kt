/*
 * Declares the Retrofit calls for the products inside a preparation order: listing them, reading,
 * creating and deleting one, changing its state or discount, and firing it. Products are listed
 * under an order id in the path and narrowed by optional course, fire and state filters. The
 * single-product calls are addressed by the product id. The establishment id travels as the
 * nullable x-local-id header on every call, and no call throws on a non-2xx status, which stays
 * inside the returned Response.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXProductCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXProductUpdateDiscountRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXProductResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface IPreparationOrderXProductApiClient {

    /**
     * Null filters are dropped from the URL. cancelReadyOrder and desc are always sent, as
     * includeIdPreparationOrderXCourse and sortDescending, so omitting desc yields
     * sortDescending=true.
     */
    @GET("preparation-order-service/api/preparation-order/list-preparation-order-x-product/{idPreparationOrder}")
    suspend fun list(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") idEstablishment: String?,
        @Path("idPreparationOrder") idPreparationOrder: String,
        @Query("idPreparationOrderXCourse") idPreparationOrderXCourse: String?,
        @Query("idPreparationOrderXFire") idPreparationOrderXFire: String?,
        @Query("idStates") statePreparationOrderList: String?,
        @Query("includeIdPreparationOrderXCourse") cancelReadyOrder: Boolean,
        @Query("sortDescending") desc: Boolean = true,
    ): Response<BaseListResponse<PreparationOrderXProductResponse>>

    /**
     * Looks up one product by its own id alone; the order id is not needed here, unlike in list.
     */
    @GET("preparation-order-service/api/preparation-order/get-preparation-order-x-product/{idPreparationOrderXProduct}")
    suspend fun get(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") idEstablishment: String?,
        @Path("idPreparationOrderXProduct") idPreparationOrderXProduct: String
    ): Response<PreparationOrderXProductResponse>

    /**
     * The path has no id, so the request body carries everything that identifies the product.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-product-state")
    suspend fun updateState(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") idEstablishment: String?,
        @Body preparationOrderUpdateStateRequest: PreparationOrderUpdateStateRequest
    ): Response<Unit>

    /**
     * Produces the same request as updateState.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-product-state")
    suspend fun updateStateById(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") idEstablishment: String?,
        @Body preparationOrderUpdateStateRequest: PreparationOrderUpdateStateRequest
    ): Response<Unit>

    /**
     * Only the status shows whether creation worked; no created id comes back, because the body is
     * read as Unit.
     */
    @POST("preparation-order-service/api/preparation-order/create-preparation-order-product")
    suspend fun create(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") idEstablishment: String?,
        @Body preparationOrderXProductCreateRequest: PreparationOrderXProductCreateRequest
    ): Response<Unit>

    /**
     * The product id is URL-encoded into the path, so characters such as / or spaces are escaped
     * rather than splitting the path.
     */
    @DELETE("preparation-order-service/api/preparation-order/delete-preparation-order-product/{idPreparationOrderXProduct}")
    suspend fun delete(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") idEstablishment: String?,
        @Path("idPreparationOrderXProduct") idPreparationOrderXProduct: String
    ): Response<Unit>

    /**
     * Combines the product id in the path with the discount body; both are required and neither
     * may be null.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-x-product-discount/{idPreparationOrderXProduct}")
    suspend fun updateDiscount(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") idEstablishment: String?,
        @Path("idPreparationOrderXProduct") idPreparationOrderXProduct: String,
        @Body preparationOrderXProductUpdateDiscountRequest: PreparationOrderXProductUpdateDiscountRequest
    ): Response<Unit>

    /**
     * idPreparationOrderXFire supplies the idPreparationOrderXProduct segment, placed after the
     * order id.
     */
    @PUT("preparation-order-service/api/preparation-order/fire-preparation-order-product/{idPreparationOrder}/{idPreparationOrderXProduct}")
    suspend fun fire(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") idEstablishment: String?,
        @Path("idPreparationOrder") idPreparationOrder: String,
        @Path("idPreparationOrderXProduct") idPreparationOrderXFire: String
    ): Response<Unit>
}
