/*
 * Declares the Retrofit calls for one course of a preparation order: reading it, creating and
 * deleting it, changing its state and firing it. Every call carries the device id in x-device-id
 * and the optional establishment id in x-local-id. Each path is relative, so Retrofit resolves it
 * against the base URL of the instance that builds this client. All methods suspend and return
 * Response, so callers check isSuccessful themselves.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXCourseCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXCourseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IPreparationOrderXCourseApiClient {

    /**
     * The id is URL-encoded into the last path segment, so an id such as a/b is sent as a%2Fb.
     */
    @GET("preparation-order-service/api/preparation-order/get-preparation-order-x-course/{idPreparationOrderXCourse}")
    suspend fun get(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Path("idPreparationOrderXCourse") id: String
    ): Response<PreparationOrderXCourseResponse>

    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-course-state")
    suspend fun updateState(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Body preparationOrderUpdateState: PreparationOrderUpdateStateRequest
    ): Response<Unit>

    /**
     * Sends exactly the same PUT and body as updateState; only the Kotlin name differs.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-course-state")
    suspend fun updateStateById(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Body preparationOrderUpdateState: PreparationOrderUpdateStateRequest
    ): Response<Unit>

    @POST("preparation-order-service/api/preparation-order/create-preparation-order-course")
    suspend fun create(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Body preparationOrderXCourseCreate: PreparationOrderXCourseCreateRequest
    ): Response<Unit>

    /**
     * Returns Response<Unit>, so any body the server sends is discarded and only the status tells
     * whether the delete succeeded.
     */
    @DELETE("preparation-order-service/api/preparation-order/delete-preparation-order-course/{idPreparationOrderXCourse}")
    suspend fun delete(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Path("idPreparationOrderXCourse") id: String
    ): Response<Unit>

    /**
     * id fills the order segment and idCourse fills the course segment, in that order.
     * IPreparationOrderXFireApiClient declares the same path, but there the body is parsed as
     * PreparationOrderFireResponse instead of being dropped.
     */
    @POST("preparation-order-service/api/preparation-order/fire-preparation-order-course/{idPreparationOrder}/{idPreparationOrderXCourse}")
    suspend fun fire(
        @Header("x-device-id") deviceId: String,
        @Header("x-local-id") establishmentId: String?,
        @Path("idPreparationOrder") id: String,
        @Path("idPreparationOrderXCourse") idCourse: String
    ): Response<Unit>

}
