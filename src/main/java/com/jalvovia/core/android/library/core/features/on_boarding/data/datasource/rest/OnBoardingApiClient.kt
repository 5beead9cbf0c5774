/*
 * Provides one shared CoreApiClient instance that builds clients for the IOnBoardingApiClient
 * service interface, for use by the onboarding data store.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.interfaces.IOnBoardingApiClient

internal object OnBoardingApiClient : CoreApiClient<IOnBoardingApiClient>(IOnBoardingApiClient::class.java)
