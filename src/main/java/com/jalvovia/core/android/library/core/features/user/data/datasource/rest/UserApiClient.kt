/*
 * Single shared client holder: CoreApiClient is given the IUserApiClient type, and getApiClient is
 * later called on it with a server URL.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.interfaces.IUserApiClient

internal object UserApiClient : CoreApiClient<IUserApiClient>(IUserApiClient::class.java)
