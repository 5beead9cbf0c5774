/*
 * Exposes a single shared object that supplies ICryptoApiClient instances through BaseApiClient,
 * configured with the interface's class.
 */
package com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest

import com.jalvovia.pay.android.library.core.core.network.BaseApiClient
import com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.interfaces.ICryptoApiClient

object CryptoApiClient:
    BaseApiClient<ICryptoApiClient>(classT = ICryptoApiClient::class.java)
