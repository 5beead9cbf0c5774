/*
 * Supplies the client for the establishment endpoints by passing the IEstablishmentApiClient class
 * to CoreApiClient, whose getApiClient(urlServer) returns a client for a given server address.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.interfaces.IEstablishmentApiClient

internal object EstablishmentApiClient : CoreApiClient<IEstablishmentApiClient>(
    IEstablishmentApiClient::class.java
)
