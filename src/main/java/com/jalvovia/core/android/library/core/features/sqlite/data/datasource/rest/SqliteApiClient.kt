/*
 * Holds the one module-internal SQLite REST client, built on CoreApiClient with ISqliteApiClient
 * as its service type.
 */
package com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest.interfaces.ISqliteApiClient

internal object SqliteApiClient : CoreApiClient<ISqliteApiClient>(
    ISqliteApiClient::class.java
)
