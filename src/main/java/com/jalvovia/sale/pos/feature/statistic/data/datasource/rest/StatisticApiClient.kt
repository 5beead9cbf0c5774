/*
 * Singleton binding the shared CoreApiClient base to IStatisticApiClient; callers get statistic
 * endpoints by passing a base URL to getApiClient.
 */
package com.jalvovia.sale.pos.feature.statistic.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.interfaces.IStatisticApiClient

internal object StatisticApiClient : CoreApiClient<IStatisticApiClient>(
    classT = IStatisticApiClient::class.java
)
