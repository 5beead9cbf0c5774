/*
 * Loads one user from the repository by id. When the caller gives no usable id, it falls back to
 * the id that SettingsCore reads from SharedPreferences.
 */
package com.jalvovia.core.android.library.core.features.user.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class UserGetByIdInteractor(
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<UserGetByIdInteractor.Params, UserEntity> {

    /**
     * A null, empty or whitespace-only id fails the takeIf check and becomes null, so the elvis
     * operator uses SettingsCore.getUserId instead; for example, Params("  ") behaves like
     * Params().
     */
    override suspend fun execute(params: Params): UserEntity =
        userRepository.getById(params.id.takeIf { id -> id.isNullOrBlank().not() } ?: SettingsCore.getUserId(sharedPreferences))

    /**
     * With the default null id, execute always reads the id from preferences.
     */
    data class Params(
        val id: String? = null
    )

}
