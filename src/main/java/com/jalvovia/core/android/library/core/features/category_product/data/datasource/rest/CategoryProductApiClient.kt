/*
 * A single shared CoreApiClient bound to ICategoryProductApiClient; CategoryProductRestDataStore
 * asks it for a client for a given server URL.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest

import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.interfaces.ICategoryProductApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

object CategoryProductApiClient :
    CoreApiClient<ICategoryProductApiClient>(ICategoryProductApiClient::class.java)
