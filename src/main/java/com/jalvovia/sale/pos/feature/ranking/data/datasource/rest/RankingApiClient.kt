/*
 * Single shared object that gives out IRankingApiClient instances through CoreApiClient; the
 * ranking rest data store asks it for one per server URL.
 */
package com.jalvovia.sale.pos.feature.ranking.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.interfaces.IRankingApiClient

object RankingApiClient: CoreApiClient<IRankingApiClient>(IRankingApiClient::class.java)
