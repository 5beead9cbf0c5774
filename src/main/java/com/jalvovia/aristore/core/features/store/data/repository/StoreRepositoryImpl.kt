/*
 * Supplies store data to the domain layer by checking connectivity first, then calling
 * StoreRestDataStore and turning its responses into domain entities through three mappers. apps
 * returns a list of AppEntity, while check and latest each return one AppVersionEntity. Offline
 * behaviour differs: apps quietly yields an empty list, whereas check and latest throw
 * Failure.EmptyData, so their callers must handle that exception.
 */
package com.jalvovia.aristore.core.features.store.data.repository

import com.jalvovia.aristore.core.features.store.data.datasource.rest.StoreRestDataStore
import com.jalvovia.aristore.core.features.store.data.mapper.AppsRestDataMapper
import com.jalvovia.aristore.core.features.store.data.mapper.CheckRestDataMapper
import com.jalvovia.aristore.core.features.store.data.mapper.LatestRestDataMapper
import com.jalvovia.aristore.core.features.store.domain.model.AppEntity
import com.jalvovia.aristore.core.features.store.domain.model.AppVersionEntity
import com.jalvovia.aristore.core.features.store.domain.repository.StoreRepository
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum

class StoreRepositoryImpl(
    private val storeRestDataStore: StoreRestDataStore,
    private val connectionUtil: ConnectionUtil
) : StoreRepository {

    /**
     * Each mapper is built on first use through lazy, whose default mode is synchronized, so
     * concurrent first calls share one instance.
     */
    private val appsRestDataMapper: AppsRestDataMapper by lazy {
        AppsRestDataMapper()
    }
    private val checkRestDataMapper: CheckRestDataMapper by lazy {
        CheckRestDataMapper()
    }
    private val latestRestDataMapper: LatestRestDataMapper by lazy {
        LatestRestDataMapper()
    }

    override suspend fun apps(): List<AppEntity> {
        // No connection gives an empty list rather than an error, so callers cannot tell being
        // offline apart from a store with no apps.
        if (!connectionUtil.internet) return emptyList()
        return storeRestDataStore.apps().map {
            appsRestDataMapper.map(it)
        }
    }

    override suspend fun check(
        identifier: String,
        idApp: String,
        build: Int,
        module: String,
        appEnvironment: AppEnvironmentEnum,
        appUpdateChannel: AppUpdateChannelEnum
    ): AppVersionEntity {
        // Offline is reported by throwing Failure.EmptyData before any request is made.
        if (!connectionUtil.internet) throw Failure.EmptyData
        return checkRestDataMapper.map(
            storeRestDataStore.check(
                identifier,
                idApp,
                build,
                module,
                appEnvironment,
                appUpdateChannel
            )
        )
    }

    override suspend fun latest(
        idApp: String,
        module: String,
        appEnvironment: AppEnvironmentEnum,
        appUpdateChannel: AppUpdateChannelEnum
    ): AppVersionEntity {
        // Same offline rule as check.
        if (!connectionUtil.internet) throw Failure.EmptyData
        return latestRestDataMapper.map(
            storeRestDataStore.latest(
                idApp,
                module,
                appEnvironment,
                appUpdateChannel
            )
        )
    }
}
