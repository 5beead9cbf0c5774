/*
 * Wraps the three store endpoints (app list, version check, latest version) for callers. Each
 * method gets an IStoreApiClient from StoreApiClient for the store server URL, sends the store API
 * key, and hands the suspended Retrofit call to parseResult from BaseRestDataStore. The URL and
 * key are looked up lazily, once per instance, and are shared by all three methods.
 */
package com.jalvovia.aristore.core.features.store.data.datasource.rest

import com.jalvovia.aristore.core.core.platform.ServerAppStore
import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.AppsResponse
import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.CheckResponse
import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.LatestResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum

class StoreRestDataStore : BaseRestDataStore() {

    /**
     * Both the URL and the API key are resolved for AppEnvironmentEnum.Dev. This does not depend
     * on the appEnvironment argument that callers pass to check or latest.
     */
    private val ariAppStoreServerUrl by lazy { ServerAppStore.ariAppStoreUrlServer(AppEnvironmentEnum.Dev) }

    private val ariAppStoreApiKey by lazy { ServerAppStore.ariAppStoreApiKey(AppEnvironmentEnum.Dev) }

    suspend fun apps(

    ): List<AppsResponse> {
        // The interface returns List<AppsResponse?>, so filterNotNull drops null entries to match
        // the non-null return type.
        return parseResult {
            StoreApiClient.getApiClient(ariAppStoreServerUrl)
                .apps(
                    ariAppStoreApiKey
                )
        }.filterNotNull()
    }

    /**
     * The two enum arguments are sent as their id values, not as enum names.
     */
    suspend fun check(
        identifier: String,
        idApp: String,
        build: Int,
        module: String,
        appEnvironment: AppEnvironmentEnum,
        appUpdateChannel: AppUpdateChannelEnum
    ): CheckResponse {
        return parseResult {
            StoreApiClient.getApiClient(ariAppStoreServerUrl)
                .check(
                    ariAppStoreApiKey,
                    identifier,
                    idApp,
                    build,
                    module,
                    appEnvironment.id,
                    appUpdateChannel.id
                )
        }
    }

    /**
     * Takes the same arguments as check, minus identifier and build.
     */
    suspend fun latest(
        idApp: String,
        module: String,
        appEnvironment: AppEnvironmentEnum,
        appUpdateChannel: AppUpdateChannelEnum
    ): LatestResponse {
        return parseResult {
            StoreApiClient.getApiClient(ariAppStoreServerUrl)
                .latest(
                    ariAppStoreApiKey,
                    idApp,
                    module,
                    appEnvironment.id,
                    appUpdateChannel.id
                )
        }
    }

}
