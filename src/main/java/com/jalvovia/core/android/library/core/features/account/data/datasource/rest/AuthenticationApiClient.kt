/*
 * Declares one shared, module-internal CoreApiClient typed to IAuthenticationApiClient, giving the
 * base constructor that interface's Java class object.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest

import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.interfaces.IAuthenticationApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

internal object AuthenticationApiClient : CoreApiClient<IAuthenticationApiClient>(IAuthenticationApiClient::class.java)
