/*
 * A single shared CoreApiClient bound to IWarehouseApiClient, which the warehouse REST data store
 * uses to build calls against a server URL.
 */
package com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.interfaces.IWarehouseApiClient

object WarehouseApiClient :
    CoreApiClient<IWarehouseApiClient>(IWarehouseApiClient::class.java)
