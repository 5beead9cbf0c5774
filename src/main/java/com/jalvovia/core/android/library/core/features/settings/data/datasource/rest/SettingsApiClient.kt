/*
 * A single shared instance of CoreApiClient parameterized with ISettingsApiClient, whose Java
 * class is handed to the base constructor.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.interfaces.ISettingsApiClient

object SettingsApiClient : CoreApiClient<ISettingsApiClient>(ISettingsApiClient::class.java)
