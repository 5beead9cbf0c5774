/*
 * Declares the suspend operations the store domain uses: one lists apps, and two return a single
 * AppVersionEntity chosen by app id, module, environment and update channel.
 */
package com.jalvovia.aristore.core.features.store.domain.repository

import com.jalvovia.aristore.core.features.store.domain.model.AppEntity
import com.jalvovia.aristore.core.features.store.domain.model.AppVersionEntity
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum

interface StoreRepository {
    suspend fun apps(): List<AppEntity>

    @Throws(Failure.EmptyData::class)
    suspend fun latest(
        idApp: String,
        module: String,
        appEnvironment: AppEnvironmentEnum,
        appUpdateChannel: AppUpdateChannelEnum
    ): AppVersionEntity

    /**
     * Unlike latest, this also takes an identifier and a build number, and it declares no
     * exception.
     */
    suspend fun check(
        identifier: String,
        idApp: String,
        build: Int,
        module: String,
        appEnvironment: AppEnvironmentEnum,
        appUpdateChannel: AppUpdateChannelEnum
    ): AppVersionEntity
}
