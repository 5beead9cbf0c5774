/*
 * Asks the store repository for the app version that matches a given identifier, app, build,
 * module, environment and update channel. All of these inputs arrive bundled in a Params value.
 */
package com.jalvovia.aristore.core.features.store.domain.interactor

import com.jalvovia.aristore.core.features.store.domain.model.AppVersionEntity
import com.jalvovia.aristore.core.features.store.domain.repository.StoreRepository
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum

class CheckInteractor(
    private val storeRepository: StoreRepository
) : Interactor<CheckInteractor.Params, AppVersionEntity> {

    /**
     * Each Params field is passed under the repository argument of the same name. No value is
     * checked or changed on the way.
     */
    override suspend fun execute(params: Params): AppVersionEntity = storeRepository.check(
        identifier = params.identifier,
        idApp = params.idApp,
        build = params.build,
        module = params.module,
        appEnvironment = params.appEnvironment,
        appUpdateChannel = params.appUpdateChannel
    )

    /**
     * Because Params is a data class, two requests with equal fields compare equal.
     */
    data class Params(
        val identifier: String,
        val idApp: String,
        val build: Int,
        val module: String,
        val appEnvironment: AppEnvironmentEnum,
        val appUpdateChannel: AppUpdateChannelEnum
    )
}
