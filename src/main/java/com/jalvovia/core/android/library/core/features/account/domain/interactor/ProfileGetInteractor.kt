/*
 * Fetches the user profile from the account repository, copies its id, names, role, color, photo
 * and token into shared preferences through SettingsCore, and returns that same profile. The write
 * is queued with apply, so the return does not wait for it to reach disk.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class ProfileGetInteractor(private val accountRepository: AccountRepository, private val sharedPreferences: SharedPreferences) : Interactor<Interactor.None, UserEntity> {

    override suspend fun execute(params: Interactor.None): UserEntity =
        accountRepository.getProfile().run {
            // Persist the fetched profile into the local settings
            with(SettingsCore) {
                with(sharedPreferences.edit()) {
                    // The this@run labels select the profile, because inside the nested with
                    // blocks a bare this is the preferences editor.
                    addUserId(this@run.id)
                    addUserFirstName(this@run.firstName)
                    addUserLastName(this@run.lastName)
                    addUserRole(this@run.role)
                    addUserColor(this@run.color)
                    addUserPhoto(this@run.photo)
                    addUserToken(this@run.token)
                    apply()
                }
            }

            this
        }
}
