/*
 * Declares a single shared CoreApiClient typed to ICheckoutApiClient, passing that interface's
 * class to the parent constructor.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.interfaces.ICheckoutApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

object CheckoutApiClient : CoreApiClient<ICheckoutApiClient>(ICheckoutApiClient::class.java)
