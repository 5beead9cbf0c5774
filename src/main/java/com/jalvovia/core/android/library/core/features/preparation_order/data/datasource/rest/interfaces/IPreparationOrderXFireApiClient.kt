/*
 * Declares the Retrofit calls that list, read and change the fires of preparation orders, and that
 * fire a whole order, one course or one product. Listing goes through one of two calls:
 * listByAdsType filters and pages by profile, and list filters by order and states. The firing
 * calls return a PreparationOrderFireResponse, while state updates return only a status. Every
 * call sends the device id header and suspends until the response arrives.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderFireResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXFireResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * x-local-id is dropped when establishmentId is null. Non-2xx statuses are returned in Response
 * instead of being thrown.
 */
internal interface IPreparationOrderXFireApiClient {

    /**
     * Null filters are left out of the query string, while the three Booleans and both paging
     * values are always sent. For example, max = 20 and offset = 2 add pageSize=20&pageNumber=2.
     * adsType is sent as profileEnum and showAllFire as viewEntireFire.
     */
    @GET("preparation-order-service/api/preparation-order/list-preparation-order-x-fire/by-profile")
    suspend fun listByAdsType(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Query("profileEnum") adsType: String?,
        @Query("fireStateEnum") statePreparationOrder: String?,
        @Query("idAttentionAreas") idAttentionAreas: String?,
        @Query("idPreparationAreas") idPreparationAreas: String?,
        @Query("includeProductsWithoutPreparationArea") includeProductsWithoutPreparationArea: Boolean,
        @Query("sortDescending") sortDescending: Boolean,
        @Query("viewEntireFire") showAllFire: Boolean,
        @Query("pageSize") max: Int,
        @Query("pageNumber") offset: Int
    ): Response<BaseListResponse<PreparationOrderXFireResponse>>

    /**
     * When the caller omits sortDescending, Kotlin fills in the default true before Retrofit
     * builds the request, so sortDescending=true is still sent.
     */
    @GET("preparation-order-service/api/preparation-order/list-preparation-order-x-fire")
    suspend fun list(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Query("idPreparationOrder") idOrder: String?,
        @Query("idStates") statePreparationOrder: String?,
        @Query("sortDescending") sortDescending: Boolean = true,
    ): Response<BaseListResponse<PreparationOrderXFireResponse>>

    /**
     * idOrder here is the fire id, placed URL-encoded in the path.
     */
    @GET("preparation-order-service/api/preparation-order/get-preparation-order-x-fire/{idPreparationOrderXFire}")
    suspend fun get(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Path("idPreparationOrderXFire") idOrder: String
    ): Response<PreparationOrderXFireResponse>

    /**
     * No id travels in the path or query, so whatever identifies the fire must be in the request
     * body.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-fire-state")
    suspend fun updateState(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Body preparationOrderUpdateState: PreparationOrderUpdateStateRequest
    ): Response<Unit>

    /**
     * Builds the same PUT with the same body as updateState.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-fire-state")
    suspend fun updateStateById(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Body preparationOrderUpdateState: PreparationOrderUpdateStateRequest
    ): Response<Unit>

    /**
     * Fires the whole order in one call, with the order id as the only path value.
     */
    @POST("preparation-order-service/api/preparation-order/fire-preparation-order/{idPreparationOrder}")
    suspend fun firePreparationOrder(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Path("idPreparationOrder") idPreparationOrder: String,
    ): Response<PreparationOrderFireResponse>

    /**
     * The order id goes before the course id in the path; swapping the two arguments still
     * compiles, since both are String.
     */
    @POST("preparation-order-service/api/preparation-order/fire-preparation-order-course/{idPreparationOrder}/{idPreparationOrderXCourse}")
    suspend fun firePreparationOrderXCourse(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Path("idPreparationOrder") idPreparationOrder: String,
        @Path("idPreparationOrderXCourse") idPreparationOrderXCourse: String,
    ): Response<PreparationOrderFireResponse>

    /**
     * Same shape as firePreparationOrderXCourse, with the product id in the second path segment.
     */
    @POST("preparation-order-service/api/preparation-order/fire-preparation-order-product/{idPreparationOrder}/{idPreparationOrderXProduct}")
    suspend fun firePreparationOrderXProduct(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Path("idPreparationOrder") idPreparationOrder: String,
        @Path("idPreparationOrderXProduct") idPreparationOrderXProduct: String,
    ): Response<PreparationOrderFireResponse>
}
