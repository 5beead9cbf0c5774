/*
 * Single shared instance of CoreApiClient bound to the IInternalControlApiClient interface.
 * Callers get a client for a given base URL through getApiClient.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.interfaces.IInternalControlApiClient

object InternalControlApiClient :
    CoreApiClient<IInternalControlApiClient>(IInternalControlApiClient::class.java)
