/*
 * Singleton typed to ICryptoApiClient; callers reach the crypto endpoints through getApiClient
 * with a base URL.
 */
package com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.interfaces.ICryptoApiClient

object CryptoApiClient : CoreApiClient<ICryptoApiClient>(ICryptoApiClient::class.java) {}
