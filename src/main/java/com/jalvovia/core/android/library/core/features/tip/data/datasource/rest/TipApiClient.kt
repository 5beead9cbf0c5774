/*
 * Singleton built on CoreApiClient for ITipApiClient, from which TipRestDataStore requests a
 * client for a given server URL.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.interfaces.ITipApiClient

object TipApiClient : CoreApiClient<ITipApiClient>(ITipApiClient::class.java)
