/*
 * Declares a single shared object that hands out ILogApiClient clients through BaseApiClient,
 * built from that interface's class.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest

import com.jalvovia.base.android.library.logger.core.network.BaseApiClient
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.interfaces.ILogApiClient

internal object LogApiClient : BaseApiClient<ILogApiClient>(ILogApiClient::class.java)
