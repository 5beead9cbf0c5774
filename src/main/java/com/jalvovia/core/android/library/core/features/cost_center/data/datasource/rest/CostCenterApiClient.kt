/*
 * One shared instance, set up with the cost-center interface's Java class, from which callers get
 * the typed client through getApiClient with a base URL.
 */
package com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.interfaces.ICostCenterApiClient

object CostCenterApiClient : CoreApiClient<ICostCenterApiClient>(
    ICostCenterApiClient::class.java
)
