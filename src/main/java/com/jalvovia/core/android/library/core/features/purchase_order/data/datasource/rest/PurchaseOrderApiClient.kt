/*
 * Shared singleton that gives CoreApiClient the purchase-order interface class; the data store
 * then calls getApiClient with a server URL.
 */
package com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.interfaces.IPurchaseOrderApiClient

object PurchaseOrderApiClient: CoreApiClient<IPurchaseOrderApiClient>(IPurchaseOrderApiClient::class.java)
