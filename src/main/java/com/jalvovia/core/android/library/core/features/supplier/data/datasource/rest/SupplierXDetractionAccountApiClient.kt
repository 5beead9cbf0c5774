/*
 * Provides one shared API client object for the supplier detraction-account endpoints.
 * CoreApiClient builds it from the ISupplierXDetractionAccountApiClient interface, and callers get
 * it per base URL through getApiClient.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.interfaces.ISupplierXDetractionAccountApiClient

object SupplierXDetractionAccountApiClient : CoreApiClient<ISupplierXDetractionAccountApiClient>(ISupplierXDetractionAccountApiClient::class.java)
