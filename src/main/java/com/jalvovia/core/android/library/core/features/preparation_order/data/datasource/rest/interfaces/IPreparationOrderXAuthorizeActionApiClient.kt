/*
 * Declares Retrofit endpoints for authorization actions on preparation orders: creating one,
 * listing them and processing one. Unlike the main order client, the establishment header is
 * nullable here, and Retrofit skips a null header, so such requests go out with only x-device-id.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXAuthorizeActionCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXAuthorizeActionProcessRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXAuthorizeActionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IPreparationOrderXAuthorizeActionApiClient {

    @POST("preparation-order-service/api/preparation-order/create-authorization-action")
    suspend fun create(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String?,
        @Body preparationOrderXAuthorizeActionCreate: PreparationOrderXAuthorizeActionCreateRequest
    ): Response<Unit>

    /**
     * Both filters are nullable with no defaults, so callers must pass them, even as null. A null
     * filter is left out of the query string, so passing both as null requests every action the
     * server returns for the given headers.
     */
    @GET("preparation-order-service/api/preparation-order/list-authorization-action")
    suspend fun list(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String?,
        @Query("idPreparationOrder") idPreparationOrder: String?,
        @Query("idState") idAuthorizeActionState: String?
    ): Response<BaseListResponse<PreparationOrderXAuthorizeActionResponse>>

    /**
     * Sends the processing request for an action in the body; like create, it returns only the
     * status.
     */
    @POST("preparation-order-service/api/preparation-order/process-authorization-action")
    suspend fun process(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String?,
        @Body preparationOrderXAuthorizeActionProcess: PreparationOrderXAuthorizeActionProcessRequest
    ): Response<Unit>
}
