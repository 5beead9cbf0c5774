/*
 * Declares one shared, module-internal CoreApiClient typed to IAccountApiClient, passing that
 * interface's Java class to the base constructor.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest

import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.interfaces.IAccountApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

internal object AccountApiClient : CoreApiClient<IAccountApiClient>(IAccountApiClient::class.java)
