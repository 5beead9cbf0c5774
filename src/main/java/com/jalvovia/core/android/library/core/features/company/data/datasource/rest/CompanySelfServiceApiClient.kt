/*
 * Provides one shared CoreApiClient bound to ICompanySelfServiceApiClient, which
 * CompanyRestDataStore uses for document-identity searches and registration against
 * ariCoreUrlServer.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest

import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.interfaces.ICompanySelfServiceApiClient
import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient

object CompanySelfServiceApiClient : CoreApiClient<ICompanySelfServiceApiClient>(ICompanySelfServiceApiClient::class.java)
