/*
 * Logs a user in by PIN: the account repository checks the id and PIN and returns the user, which
 * is passed back to the repository's create. The user's fields are then saved to shared
 * preferences through SettingsCore.
 */
package com.jalvovia.core.android.library.core.features.login.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class LoginPinInteractor(
        private val accountRepository: AccountRepository,
        private val sharedPreferences: SharedPreferences
) : Interactor<LoginPinInteractor.Params, Unit> {
    override suspend fun execute(params: LoginPinInteractor.Params) {
        // Any exception from loginPin propagates out, so nothing is created or saved when login
        // fails.
        val user = accountRepository.loginPin(params.idUser, params.pin)

        accountRepository.create(user)

        val editor = sharedPreferences.edit()
        SettingsCore.addUserId(editor, user.id)
        SettingsCore.addUserFirstName(editor, user.firstName)
        SettingsCore.addUserLastName(editor, user.lastName)
        SettingsCore.addUserRole(editor, user.role)
        SettingsCore.addUserColor(editor, user.color)
        SettingsCore.addUserPhoto(editor, user.photo)
        SettingsCore.addUserToken(editor, user.token)
        // One apply() commits all seven values together: the in-memory preferences change at once,
        // and the disk write happens in the background.
        editor.apply()
    }

    data class Params(
            val idUser: String,
            val pin: String
    )
}
