/*
 * Provides one shared CoreApiClient bound to the ICompanyApiClient interface, which
 * CompanyRestDataStore uses for the related-company and census calls against ariAdUrlServer.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest

import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.interfaces.ICompanyApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

object CompanyApiClient : CoreApiClient<ICompanyApiClient>(ICompanyApiClient::class.java)
