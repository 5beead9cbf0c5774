/*
 * Declares the Retrofit calls for internal controls. create posts a request body, and exists sends
 * a HEAD request with the id as a query parameter. Both return a bodiless Response, so callers
 * judge the outcome by its HTTP status.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request.InternalControlCreateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.Query

interface IInternalControlApiClient {

    @POST("internal-control-service/api/internal-control")
    suspend fun create(@Body internalControlCreateRequest: InternalControlCreateRequest): Response<Unit>

    @HEAD("internal-control-service/api/internal-control/exists")
    suspend fun exists(@Query("internalControlId") id: String): Response<Unit>
}
