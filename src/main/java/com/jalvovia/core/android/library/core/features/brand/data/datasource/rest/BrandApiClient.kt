/*
 * Binds IBrandApiClient to CoreApiClient, so callers can obtain a brand endpoint client for a
 * chosen server URL through getApiClient.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.rest

import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.interfaces.IBrandApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

internal object BrandApiClient : CoreApiClient<IBrandApiClient>(
    classT = IBrandApiClient::class.java
)
