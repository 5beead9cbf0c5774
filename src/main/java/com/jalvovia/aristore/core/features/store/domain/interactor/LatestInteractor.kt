/*
 * Asks the store repository's latest lookup for a version of one app, filtered by module,
 * environment and update channel. Unlike the check request, it passes no identifier or build
 * number.
 */
package com.jalvovia.aristore.core.features.store.domain.interactor

import com.jalvovia.aristore.core.features.store.domain.model.AppVersionEntity
import com.jalvovia.aristore.core.features.store.domain.repository.StoreRepository
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum

class LatestInteractor(
    private val storeRepository: StoreRepository
) : Interactor<LatestInteractor.Params, AppVersionEntity> {

    /**
     * Failure.EmptyData is declared for Java callers. Nothing here throws it, so it can only come
     * from the repository call.
     */
    @Throws(Failure.EmptyData::class)
    override suspend fun execute(params: Params): AppVersionEntity = storeRepository.latest(
        idApp = params.idApp,
        module = params.module,
        appEnvironment = params.appEnvironment,
        appUpdateChannel = params.appUpdateChannel
    )

    /**
     * Holds the check request's Params fields without identifier and build.
     */
    data class Params(
        val idApp: String,
        val module: String,
        val appEnvironment: AppEnvironmentEnum,
        val appUpdateChannel: AppUpdateChannelEnum
    )
}
