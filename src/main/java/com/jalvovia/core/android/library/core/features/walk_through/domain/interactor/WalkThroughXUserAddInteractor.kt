/*
 * Records that the current user has finished a walk-through module. execute reads the user id and
 * the stored app's id from shared preferences through SettingsCore, pairs them with the module id
 * from Params, and passes all three to the repository's add.
 */
package com.jalvovia.core.android.library.core.features.walk_through.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.walk_through.domain.repository.WalkThroughXUserRepository

class WalkThroughXUserAddInteractor(
    private val walkThroughXUserRepository: WalkThroughXUserRepository,
    private val sharedPreferences: SharedPreferences,
) : Interactor<WalkThroughXUserAddInteractor.Params, Unit> {

    data class Params(val idModule: String)

    /**
     * User and app are read from preferences on each call, not at construction, so a change of
     * user or app between calls is picked up.
     */
    override suspend fun execute(params: Params) =
        walkThroughXUserRepository.add(
            idUser = SettingsCore.getUserId(sharedPreferences),
            idApp = SettingsCore.getAppOrNull(sharedPreferences)?.id.ifNullEmpty(),
            idModule = params.idModule,
        )
}
