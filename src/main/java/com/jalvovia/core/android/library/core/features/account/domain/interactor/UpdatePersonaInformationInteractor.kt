/*
 * Saves an edited user's personal information to the account repository, then to the user
 * repository, and then caches the user's identity fields in SharedPreferences. Execute runs these
 * steps in order as a suspend function. If either repository call throws, the later steps do not
 * run, so the cached preferences change only after both repository calls have returned.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import android.content.SharedPreferences
import androidx.core.content.edit

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class UpdatePersonaInformationInteractor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<UpdatePersonaInformationInteractor.Params, Unit> {

    override suspend fun execute(parameter: Params) {

        accountRepository.updatePersonalInformation(parameter.user)
        userRepository.updatePersonalInformation(parameter.user)

        // The same editor is passed to each SettingsCore helper. The core-ktx edit block applies
        // that editor once, after the block ends. Since commit defaults to false, it uses the
        // asynchronous apply().
        sharedPreferences.edit {
            SettingsCore.addUserId(this, parameter.user.id)
            SettingsCore.addUserFirstName(this, parameter.user.firstName)
            SettingsCore.addUserLastName(this, parameter.user.lastName)
            SettingsCore.addUserRole(this, parameter.user.role)
            SettingsCore.addUserColor(this, parameter.user.color)
            SettingsCore.addUserPhoto(this, parameter.user.photo)
            SettingsCore.addUserToken(this, parameter.user.token)
        }

    }

    /**
     * The single UserEntity here feeds both repository calls and every cached preference field.
     */
    data class Params(val user: UserEntity)

}
