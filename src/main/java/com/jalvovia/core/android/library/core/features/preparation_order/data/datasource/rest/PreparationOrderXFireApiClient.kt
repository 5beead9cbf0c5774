/*
 * Binds the shared CoreApiClient setup to the IPreparationOrderXFireApiClient interface by passing
 * its Java class, exposed as one internal singleton object.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces.IPreparationOrderXFireApiClient

internal object PreparationOrderXFireApiClient : CoreApiClient<IPreparationOrderXFireApiClient>(IPreparationOrderXFireApiClient::class.java)
