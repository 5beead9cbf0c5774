/*
 * Declares a singleton object that extends CoreApiClient and passes the IDeviceApiClient interface
 * class to its constructor.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.interfaces.IDeviceApiClient

object DeviceApiClient : CoreApiClient<IDeviceApiClient>(IDeviceApiClient::class.java)
