/*
 * Provides one shared object that exposes the supplier contact API interface through the generic
 * CoreApiClient base, which is given that interface's class.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.interfaces.ISupplierXContactApiClient

object SupplierXContactApiClient :
    CoreApiClient<ISupplierXContactApiClient>(ISupplierXContactApiClient::class.java)
