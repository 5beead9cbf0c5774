/*
 * Holds one shared client for the area-creation endpoint, which CoreApiClient builds from the
 * IGlobalPreparationAreaApiClient interface type.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.interfaces.IGlobalPreparationAreaApiClient

object GlobalPreparationAreaApiClient :
    CoreApiClient<IGlobalPreparationAreaApiClient>(IGlobalPreparationAreaApiClient::class.java)
