package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest

import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.interfaces.ICashFlowApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

/**
 * Implementación de cliente que conecta con el API de flujo de dinero.
 */
object CashFlowApiClient
    : CoreApiClient<ICashFlowApiClient>(ICashFlowApiClient::class.java)
