/*
 * Declares the Retrofit endpoints for posting exception, web-service and pinpad-event records to
 * the log service, each as a single insert or as a bulk insert wrapped in BaseListRequest. Every
 * method is a suspend function returning Response<Unit>, so callers judge success by the HTTP
 * status rather than a body, and an error status comes back as a Response instead of an exception.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseListRequest
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request.ExceptionRequest
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request.PinpadEventRequest
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request.WebServiceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ILogApiClient {

    /**
     * Paths have no leading slash, so they resolve relative to the base URL of the Retrofit
     * instance that builds this client.
     */
    @POST("log-service/api/log/insertException")
    suspend fun createException(@Body exception: ExceptionRequest): Response<Unit>

    @POST("log-service/api/log/bulkInsertException")
    suspend fun createBulkException(@Body baseList: BaseListRequest<ExceptionRequest>): Response<Unit>

    @POST("log-service/api/log/insertWebService")
    suspend fun createWebService(@Body webService: WebServiceRequest): Response<Unit>

    @POST("log-service/api/log/bulkInsertWebService")
    suspend fun createBulkWebService(@Body baseList: BaseListRequest<WebServiceRequest>): Response<Unit>

    @POST("log-service/api/log/insertPinpadEvent")
    suspend fun createPinpadEvent(@Body pinpadEvent: PinpadEventRequest): Response<Unit>

    @POST("log-service/api/log/bulkInsertPinpadEvent")
    suspend fun createBulkPinpadEvent(@Body baseList: BaseListRequest<PinpadEventRequest>): Response<Unit>
}
