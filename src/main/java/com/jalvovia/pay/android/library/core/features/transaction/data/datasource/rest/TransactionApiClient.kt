/*
 * Provides one lazily created, module-internal BaseApiClient typed to ITransactionApiClient, and
 * hands that interface's Java class to the base constructor.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest

import com.jalvovia.pay.android.library.core.core.network.BaseApiClient
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.interfaces.ITransactionApiClient

internal object TransactionApiClient :
    BaseApiClient<ITransactionApiClient>(ITransactionApiClient::class.java)
