/*
 * Supplies the client for IPreparationOrderXProductXBundleItemProductApiClient through
 * CoreApiClient, given the interface's Java class; the bundle item product rest data store calls
 * getApiClient on this singleton.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces.IPreparationOrderXProductXBundleItemProductApiClient

internal object PreparationOrderXProductXBundleItemProductApiClient : CoreApiClient<IPreparationOrderXProductXBundleItemProductApiClient>(IPreparationOrderXProductXBundleItemProductApiClient::class.java)
