/*
 * Logs in with an email and password. The account repository swaps them for a token, a UserEntity
 * holding only that token is created, and the token is then saved to shared preferences. A throw
 * from either repository call stops the flow before preferences are edited.
 */
package com.jalvovia.core.android.library.core.features.login.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class LoginEmailPasswordInteractor(
    private val accountRepository: AccountRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<LoginEmailPasswordInteractor.Params, Unit> {
    data class Params(val email: String, val password: String)

    override suspend fun execute(params: Params) {
        val token = accountRepository.loginEmailPassword(params.email, params.password)

        accountRepository.create(
            UserEntity(
                token = token
            )
        )

        /**
         * The token is written to preferences only after the account entity exists.
         */
        val editor = sharedPreferences.edit()
        SettingsCore.addUserToken(editor, token)
        editor.apply()
    }
}
