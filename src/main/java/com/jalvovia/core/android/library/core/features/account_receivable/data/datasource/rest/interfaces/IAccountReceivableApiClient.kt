/*
 * Declares no endpoints yet; it is only the type given to CoreApiClient.
 */
package com.jalvovia.core.android.library.core.features.account_receivable.data.datasource.rest.interfaces

internal interface IAccountReceivableApiClient {
}
