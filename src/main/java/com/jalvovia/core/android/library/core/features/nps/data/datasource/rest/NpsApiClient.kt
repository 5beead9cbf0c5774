/*
 * Supplies CoreApiClient's shared client-building logic, typed to the INpsApiClient endpoint
 * interface, as a single object.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.interfaces.INpsApiClient

internal object NpsApiClient : CoreApiClient<INpsApiClient>(INpsApiClient::class.java)
