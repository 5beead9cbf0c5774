package com.jalvovia.core.android.library.core.features.account.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

/**
 * The client of an account or authentication call, for calls that name the interface type, e.g.
 * AccountApiClient.getApiClient<IAccountApiClient>(url, isUnauthorizedApi = true). Calls without a
 * type argument reach CoreApiClient.getApiClient itself.
 */
internal fun <T> CoreApiClient<T>.getApiClient(
    urlServer: String,
    isUnauthorizedApi: Boolean = false,
    authenticated: Boolean = true
): T = getApiClient(
    urlServer = urlServer,
    gzipRequest = false,
    isUnauthorizedApi = isUnauthorizedApi,
    authenticated = authenticated
)
