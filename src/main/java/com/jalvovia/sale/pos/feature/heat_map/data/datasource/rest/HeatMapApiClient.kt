/*
 * Declares one process-wide CoreApiClient bound to IHeatMapApiClient, from which the rest data
 * store requests clients.
 */
package com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.interfaces.IHeatMapApiClient

object HeatMapApiClient : CoreApiClient<IHeatMapApiClient>(IHeatMapApiClient::class.java)
