/*
 * Provides one shared customer REST client by passing the ICustomerApiClient interface class to
 * CoreApiClient.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.interfaces.ICustomerApiClient

object CustomerApiClient : CoreApiClient<ICustomerApiClient>(
    ICustomerApiClient::class.java
)
