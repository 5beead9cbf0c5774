package com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseApiClient
import com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.interfaces.ICryptoApiClient

/**
 * One shared instance that builds ICryptoApiClient clients from a base URL.
 */
object CryptoApiClient:
    BaseApiClient<ICryptoApiClient>(apiClientClass = ICryptoApiClient::class.java)
