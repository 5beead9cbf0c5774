/*
 * Logs the current user out. It removes the account first. Then, only when the logout comes from
 * an expired token and preferences still hold a non-blank user id, it blanks that user's token
 * through the user repository. Last, it strips the user entries from shared preferences, so the
 * user id is read before that edit.
 */
package com.jalvovia.core.android.library.core.features.login.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository

class LogOutInteractor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<LogOutInteractor.Params, Unit> {
    data class Params(val isFromTokenExpired: Boolean)

    override suspend fun execute(params: Params) {
        accountRepository.removeAccount()

        /**
         * getUserId is reached only after the nullable lookup has shown a stored, non-blank id.
         */
        if (SettingsCore.getUserIdOrNull(sharedPreferences).isNotNullOrBlank() && params.isFromTokenExpired) {
            val idUser = SettingsCore.getUserId(sharedPreferences)
            userRepository.updateTokenById(idUser, String.empty)
        }

        val editor = sharedPreferences.edit()
        SettingsCore.removeUser(editor)
        /**
         * apply updates the in-memory preferences at once and writes to disk in the background,
         * reporting no error.
         */
        editor.apply()
    }
}
