/*
 * Declares a single shared object that ties CoreApiClient to
 * IPreparationOrderXAuthorizeActionApiClient; the authorize-action data store calls
 * getApiClient(serverUrl) on it to get a client for that interface.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces.IPreparationOrderXAuthorizeActionApiClient

object PreparationOrderXAuthorizeActionApiClient: CoreApiClient<IPreparationOrderXAuthorizeActionApiClient>(IPreparationOrderXAuthorizeActionApiClient::class.java)
