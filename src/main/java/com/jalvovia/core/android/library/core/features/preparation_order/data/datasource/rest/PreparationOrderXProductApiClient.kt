/*
 * Ties CoreApiClient to IPreparationOrderXProductApiClient through that interface's Java class; as
 * a Kotlin object, one instance serves the whole module.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces.IPreparationOrderXProductApiClient

internal object PreparationOrderXProductApiClient : CoreApiClient<IPreparationOrderXProductApiClient>(IPreparationOrderXProductApiClient::class.java)
