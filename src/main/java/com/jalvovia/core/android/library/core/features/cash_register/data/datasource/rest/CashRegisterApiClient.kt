/*
 * Declares a single shared client object built on the core API client, typed to the cash register
 * endpoints and used by the data store.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest

import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest.interfaces.ICashRegisterApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

object CashRegisterApiClient: CoreApiClient<ICashRegisterApiClient>(ICashRegisterApiClient::class.java)
