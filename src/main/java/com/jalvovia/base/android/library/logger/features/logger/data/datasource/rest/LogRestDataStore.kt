/*
 * Sends exception, pinpad event and web service log records to a logging server, one at a time or
 * in bulk. The server URL comes from the logger environment stored in the given SharedPreferences.
 * Each suspend method asks LogApiClient for a client at that URL with retry enabled, calls the
 * matching interface method, and wraps the call in parseResultComplete from BaseRestDataStore.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseListRequest
import com.jalvovia.base.android.library.logger.core.platform.ServerLogger
import com.jalvovia.base.android.library.logger.core.platform.SettingsLogger
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request.ExceptionRequest
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request.PinpadEventRequest
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request.WebServiceRequest

class LogRestDataStore(
    private val sharedPreferences: SharedPreferences,
) : BaseRestDataStore() {
    /**
     * Because this is lazy, it reads the environment from preferences on the first request from
     * this instance and then keeps that URL. Changing the stored environment later does not
     * redirect this instance.
     */
    private val ariCoreServerUrl: String by lazy {
        val loggerAppEnvironment = SettingsLogger.getLoggerAppEnvironment(sharedPreferences)
        ServerLogger.ariCoreUrlServer(environment = loggerAppEnvironment)
    }

    /**
     * The return type is whatever parseResultComplete produces for the wrapped call. It is not
     * declared here.
     */
    suspend fun createException(exception: ExceptionRequest) = parseResultComplete {
        LogApiClient
            .getApiClient(endpoint = ariCoreServerUrl, isRetry = true)
            .createException(exception)
    }

    /**
     * The bulk variant sends the whole list wrapper in a single call to the same URL, rather than
     * one call per item.
     */
    suspend fun createBulkException(bulk: BaseListRequest<ExceptionRequest>) = parseResultComplete {
        LogApiClient
            .getApiClient(endpoint = ariCoreServerUrl, isRetry = true)
            .createBulkException(bulk)
    }

    suspend fun createPinpadEvent(pinpadEvent: PinpadEventRequest) = parseResultComplete {
        LogApiClient
            .getApiClient(endpoint = ariCoreServerUrl, isRetry = true)
            .createPinpadEvent(pinpadEvent)
    }

    suspend fun createBulkPinpadEvent(bulk: BaseListRequest<PinpadEventRequest>) = parseResultComplete {
        LogApiClient
            .getApiClient(endpoint = ariCoreServerUrl, isRetry = true)
            .createBulkPinpadEvent(bulk)
    }

    suspend fun createWebService(webService: WebServiceRequest) = parseResultComplete {
        LogApiClient
            .getApiClient(endpoint = ariCoreServerUrl, isRetry = true)
            .createWebService(webService)
    }

    suspend fun createBulkWebService(bulk: BaseListRequest<WebServiceRequest>) = parseResultComplete {
        LogApiClient
            .getApiClient(endpoint = ariCoreServerUrl, isRetry = true)
            .createBulkWebService(bulk)
    }
}
