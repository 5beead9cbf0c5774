/*
 * Declares a single shared object that ties CoreApiClient to the IPreparationOrderApiClient
 * interface by passing that interface's Class to the base.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces.IPreparationOrderApiClient

object PreparationOrderApiClient: CoreApiClient<IPreparationOrderApiClient>(IPreparationOrderApiClient::class.java)
