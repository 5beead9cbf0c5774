/*
 * Single shared instance of CoreApiClient, built for the IMccApiClient interface and used to
 * obtain the MCC REST client.
 */
package com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.interfaces.IMccApiClient

object MccApiClient : CoreApiClient<IMccApiClient>(IMccApiClient::class.java)
