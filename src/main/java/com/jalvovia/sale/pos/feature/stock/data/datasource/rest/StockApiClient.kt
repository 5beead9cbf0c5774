/*
 * Singleton that gives StockRestDataStore an IStockApiClient built by CoreApiClient for a given
 * server URL.
 */
package com.jalvovia.sale.pos.feature.stock.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.interfaces.IStockApiClient

internal object StockApiClient : CoreApiClient<IStockApiClient> (IStockApiClient::class.java)
