/*
 * Exposes the supplier REST interface as a single shared client, built by CoreApiClient from the
 * ISupplierApiClient type.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.interfaces.ISupplierApiClient

object SupplierApiClient : CoreApiClient<ISupplierApiClient>(
    ISupplierApiClient::class.java
)
