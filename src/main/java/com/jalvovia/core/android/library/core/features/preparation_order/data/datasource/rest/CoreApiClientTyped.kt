package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

/**
 * The client of a preparation order call, for calls that name the interface type, e.g.
 * PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(endpoint,
 * retryOnConnectionFailure = false). Calls without a type argument reach CoreApiClient.getApiClient
 * itself.
 */
internal fun <T> CoreApiClient<T>.getApiClient(
    urlServer: String,
    retryOnConnectionFailure: Boolean = true
): T = getApiClient(
    urlServer = urlServer,
    gzipRequest = false,
    retryOnConnectionFailure = retryOnConnectionFailure
)
