/*
 * Holds one shared client source, built from CoreApiClient with the IProductAvailabilityApiClient
 * interface; the data store asks it for a client for each server URL.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.interfaces.IProductAvailabilityApiClient

object ProductAvailabilityApiClient: CoreApiClient<IProductAvailabilityApiClient>(IProductAvailabilityApiClient::class.java)
