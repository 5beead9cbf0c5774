/*
 * Exposes a single shared CoreApiClient bound to IStockApiClient, from which StockRestDataStore
 * obtains stock clients for a given base URL.
 */
package com.jalvovia.core.android.library.core.features.stock.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.stock.data.datasource.rest.interfaces.IStockApiClient

object StockApiClient: CoreApiClient<IStockApiClient>(IStockApiClient::class.java)
