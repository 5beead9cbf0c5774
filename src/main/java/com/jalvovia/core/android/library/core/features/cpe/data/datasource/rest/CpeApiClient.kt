/*
 * Declares one shared CpeApiClient object extending CoreApiClient, which gets ICpeApiClient both
 * as type argument and as its Class value.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.interfaces.ICpeApiClient

object CpeApiClient : CoreApiClient<ICpeApiClient>(ICpeApiClient::class.java)
