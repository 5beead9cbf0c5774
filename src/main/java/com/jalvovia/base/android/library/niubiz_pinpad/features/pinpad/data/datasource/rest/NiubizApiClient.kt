/*
 * Singleton that binds BaseApiClient to the INiubizApiClient interface; NiubizRestDataStore asks
 * it for a client for each base URL.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest

import com.jalvovia.base.android.library.niubiz_pinpad.core.network.BaseApiClient
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.interfaces.INiubizApiClient

object NiubizApiClient: BaseApiClient<INiubizApiClient>(INiubizApiClient::class.java)
