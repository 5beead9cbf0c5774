/*
 * A single shared object that gives CoreApiClient the Java class of IAccountApiClient, so callers
 * get an account client from getApiClient for the base URL they pass.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.interfaces.IAccountApiClient

object AccountApiClient : CoreApiClient<IAccountApiClient>(IAccountApiClient::class.java)
