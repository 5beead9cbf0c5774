/*
 * Declares a singleton client for the accounts payable endpoints. It passes the
 * IAccountPayableApiClient interface class to CoreApiClient, typed by that same interface.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest

import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.interfaces.IAccountPayableApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

object AccountPayableApiClient : CoreApiClient<IAccountPayableApiClient>(
    /* service = */ IAccountPayableApiClient::class.java
)
