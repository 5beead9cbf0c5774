/*
 * Singleton giving access to the discount REST interface by passing IDiscountApiClient's class to
 * CoreApiClient. Callers request a client with a server URL.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.interfaces.IDiscountApiClient

object DiscountApiClient: CoreApiClient<IDiscountApiClient>(IDiscountApiClient::class.java)
