/*
 * Declares a singleton CoreApiClient for ICheckoutXPaymentApiClient, which
 * CheckoutXPaymentRestDataStore calls through getApiClient with a server URL.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.interfaces.ICheckoutXPaymentApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

object CheckoutXPaymentApiClient : CoreApiClient<ICheckoutXPaymentApiClient>(ICheckoutXPaymentApiClient::class.java)
