package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest

import com.jalvovia.pay.android.library.core.core.network.BaseApiClient
import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.interfaces.ICardApiClient

/**
 * Singleton object representing the API client for card-related operations.
 */
object CardApiClient : BaseApiClient<ICardApiClient>(ICardApiClient::class.java)
