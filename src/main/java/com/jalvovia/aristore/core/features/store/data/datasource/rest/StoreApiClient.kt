/*
 * Exposes one shared object, built on BaseApiClient over the IStoreApiClient interface, from which
 * StoreRestDataStore gets its API client for a server URL.
 */
package com.jalvovia.aristore.core.features.store.data.datasource.rest

import com.jalvovia.aristore.core.core.network.BaseApiClient
import com.jalvovia.aristore.core.features.store.data.datasource.rest.interfaces.IStoreApiClient

object StoreApiClient : BaseApiClient<IStoreApiClient>(IStoreApiClient::class.java)
