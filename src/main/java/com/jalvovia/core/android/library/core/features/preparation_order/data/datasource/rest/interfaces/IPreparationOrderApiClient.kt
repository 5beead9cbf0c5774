/*
 * Declares, for Retrofit, the preparation-order-service endpoints that create, read, update,
 * delete and fire preparation orders. Every method is a suspend call that sends the device id and
 * the establishment id as the x-device-id and x-local-id headers. Each returns a Retrofit Response
 * so the caller can check the HTTP status; the Unit-typed ones carry no body to read. Paths are
 * relative, so the base URL comes from the Retrofit instance that implements this interface.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateDiningTableRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateGlobalDiscountRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateIdCheckoutRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateOrderNumberRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdatePaxRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IPreparationOrderApiClient {

    /**
     * Posts a new order as the request body; the Unit result means callers learn only the status,
     * not the created order.
     */
    @POST("preparation-order-service/api/preparation-order/create-preparation-order")
    suspend fun create(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Body preparationOrderCreate: PreparationOrderCreateRequest
    ): Response<Unit>

    /**
     * Lists orders from the header path. idStates is a single string, so any combining of several
     * states happens before the call. A null value leaves the query parameter out, and
     * sortDescending is sent as true unless the caller overrides it.
     */
    @GET("preparation-order-service/api/preparation-order/list-preparation-order/header")
    suspend fun list(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Query("idStates") idStates: String? = null,
        @Query("sortDescending") sortDescending: Boolean = true
    ): Response<BaseListResponse<PreparationOrderResponse>>

    /**
     * Fetches a single order from the header path. All three filters are optional and Retrofit
     * drops each null one from the URL, so with every filter null the request carries no filters
     * at all.
     */
    @GET("preparation-order-service/api/preparation-order/get-preparation-order/header")
    suspend fun get(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Query("isState") idState: String? = null,
        @Query("idDiningTable") idDiningTable: String? = null,
        @Query("idPreparationOrder") id: String? = null,
    ): Response<PreparationOrderResponse>

    /**
     * Takes the same state filter as list but targets the path without the header segment and has
     * no sortDescending parameter, so the ordering is whatever the server applies.
     */
    @GET("preparation-order-service/api/preparation-order/list-preparation-order")
    suspend fun listFull(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Query("idStates") idStates: String? = null
    ): Response<BaseListResponse<PreparationOrderResponse>>

    /**
     * Mirrors get, with the same optional filters, against the path without the header segment.
     */
    @GET("preparation-order-service/api/preparation-order/get-preparation-order")
    suspend fun getFull(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Query("isState") idState: String? = null,
        @Query("idDiningTable") idDiningTable: String? = null,
        @Query("idPreparationOrder") id: String? = null,
    ): Response<PreparationOrderResponse>

    /**
     * There is no path id here, unlike the discount, checkout and order number updates, so the
     * request body is the only per-order input.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-dining-table")
    suspend fun updateDiningTable(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Body preparationOrderUpdateDiningTable: PreparationOrderUpdateDiningTableRequest
    ): Response<Unit>

    /**
     * Like updateDiningTable, it carries all per-order input in the body.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-pax")
    suspend fun updatePax(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Body preparationOrderUpdatePax: PreparationOrderUpdatePaxRequest
    ): Response<Unit>

    /**
     * Uses the same PreparationOrderUpdateStateRequest body type that the bundle item product data
     * store sends to its own updateState.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-state")
    suspend fun updateState(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Body preparationOrderUpdateState: PreparationOrderUpdateStateRequest
    ): Response<Unit>

    /**
     * The id is substituted into the URL path, and Retrofit URL-encodes it by default, so an id
     * with reserved characters still stays one path segment.
     */
    @DELETE("preparation-order-service/api/preparation-order/delete-preparation-order/{idPreparationOrder}")
    suspend fun delete(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Path("idPreparationOrder") id: String
    ): Response<Unit>

    /**
     * Fires the order named in the path; it is a POST with no request body.
     */
    @POST("preparation-order-service/api/preparation-order/fire-preparation-order/{idPreparationOrder}")
    suspend fun fire(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Path("idPreparationOrder") id: String
    ): Response<Unit>

    /**
     * Puts the order id in the path and the new global discount in the body; the checkout and
     * order number updates below use the same path-plus-body shape.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-global-discount/{idPreparationOrder}")
    suspend fun updateGlobalDiscount(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Path("idPreparationOrder") id: String,
        @Body preparationOrderUpdateGlobalDiscount: PreparationOrderUpdateGlobalDiscountRequest
    ): Response<Unit>

    /**
     * The checkout id goes in the body while the order is chosen by the path id.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-id-checkout/{idPreparationOrder}")
    suspend fun updateIdCheckout(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Path("idPreparationOrder") id: String,
        @Body preparationOrderUpdateIdCheckout: PreparationOrderUpdateIdCheckoutRequest
    ): Response<Unit>

    /**
     * The order is chosen by the path id, and the new order number goes in the body.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-order-number/{idPreparationOrder}")
    suspend fun updateOrderNumber(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Path("idPreparationOrder") id: String,
        @Body preparationOrderUpdateOrderNumber: PreparationOrderUpdateOrderNumberRequest
    ): Response<Unit>
}
