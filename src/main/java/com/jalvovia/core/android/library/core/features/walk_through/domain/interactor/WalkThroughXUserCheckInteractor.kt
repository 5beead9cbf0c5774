/*
 * Tells whether the current user already has a walk-through record for a module. execute builds
 * the same user, app and module key as the add interactor and returns the repository's exists
 * result.
 */
package com.jalvovia.core.android.library.core.features.walk_through.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.walk_through.domain.repository.WalkThroughXUserRepository

class WalkThroughXUserCheckInteractor(
    private val walkThroughXUserRepository: WalkThroughXUserRepository,
    private val sharedPreferences: SharedPreferences,
) : Interactor<WalkThroughXUserCheckInteractor.Params, Boolean> {

    /**
     * idModule is passed on unchanged, so it must exactly match the id given to the add
     * interactor.
     */
    data class Params(val idModule: String)

    /**
     * This must resolve user and app the same way add does; changing only one side would make a
     * recorded module read as absent.
     */
    override suspend fun execute(params: Params): Boolean =
        walkThroughXUserRepository.exists(
            idUser = SettingsCore.getUserId(sharedPreferences),
            idApp = SettingsCore.getAppOrNull(sharedPreferences)?.id.ifNullEmpty(),
            idModule = params.idModule,
        )
}
