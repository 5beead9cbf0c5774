/*
 * Exposes the supplier-to-bank-account REST interface as a single shared client, built by
 * CoreApiClient from the ISupplierXBankAccountApiClient type.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.interfaces.ISupplierXBankAccountApiClient

object SupplierXBankAccountApiClient : CoreApiClient<ISupplierXBankAccountApiClient>(
    ISupplierXBankAccountApiClient::class.java
)
