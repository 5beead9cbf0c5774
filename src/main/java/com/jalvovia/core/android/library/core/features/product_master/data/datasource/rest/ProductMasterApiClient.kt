/*
 * Singleton that hands IProductMasterApiClient's Java class to CoreApiClient, which
 * ProductMasterRestDataStore then calls with a base URL.
 */
package com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.interfaces.IProductMasterApiClient

object ProductMasterApiClient : CoreApiClient<IProductMasterApiClient>(IProductMasterApiClient::class.java)
