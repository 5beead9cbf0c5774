/*
 * Exposes one shared CoreApiClient bound to IProductApiClient; ProductRestDataStore asks it for a
 * client per call, passing the base URL.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.interfaces.IProductApiClient

object ProductApiClient : CoreApiClient<IProductApiClient>(IProductApiClient::class.java)
