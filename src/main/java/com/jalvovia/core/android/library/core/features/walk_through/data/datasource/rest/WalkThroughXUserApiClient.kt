/*
 * Single shared object that passes the IWalkThroughXUserApiClient interface class to
 * CoreApiClient. The rest data store gets its clients from this object through getApiClient.
 */
package com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.interfaces.IWalkThroughXUserApiClient

object WalkThroughXUserApiClient :
    CoreApiClient<IWalkThroughXUserApiClient>(IWalkThroughXUserApiClient::class.java)
