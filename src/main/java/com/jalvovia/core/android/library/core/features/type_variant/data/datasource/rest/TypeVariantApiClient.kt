package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.interfaces.ITypeVariantApiClient

/**
 * Implements a simple singleton that creates an api service object that allows you to call the server.
 */
object TypeVariantApiClient : CoreApiClient<ITypeVariantApiClient>(ITypeVariantApiClient::class.java)
