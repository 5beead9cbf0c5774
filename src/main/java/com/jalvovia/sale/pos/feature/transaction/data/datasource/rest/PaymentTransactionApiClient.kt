package com.jalvovia.sale.pos.feature.transaction.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.interfaces.IPaymentTransactionApiClient

/**
 * Payment transaction api client
 */
object PaymentTransactionApiClient : CoreApiClient<IPaymentTransactionApiClient>(IPaymentTransactionApiClient::class.java)
