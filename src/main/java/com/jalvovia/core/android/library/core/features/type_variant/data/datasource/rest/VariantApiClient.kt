package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.interfaces.IVariantApiClient

/**
 * Implements a simple singleton that creates an api service object that allows you to call the server.
 */
object VariantApiClient : CoreApiClient<IVariantApiClient>(IVariantApiClient::class.java)
