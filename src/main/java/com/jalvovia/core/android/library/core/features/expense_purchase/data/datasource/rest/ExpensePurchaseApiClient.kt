/*
 * Shared single instance that hands out clients for the expense and purchase REST interface, built
 * by CoreApiClient for a base URL given to getApiClient.
 */
package com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.interfaces.IExpensePurchaseApiClient

object ExpensePurchaseApiClient : CoreApiClient<IExpensePurchaseApiClient>(IExpensePurchaseApiClient::class.java)
