/*
 * Logs in with a login-code id and its code. The account repository swaps these for a token, a
 * UserEntity holding just that token is created, and the token is then written to shared
 * preferences. If loginCode or create throws, the later steps are skipped and preferences stay
 * unchanged.
 */
package com.jalvovia.core.android.library.core.features.login.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class LoginCodeInteractor(
    private val accountRepository: AccountRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<LoginCodeInteractor.Params, Unit> {
    data class Params(val idLoginCode: String, val code: String)

    override suspend fun execute(params: Params) {
        val token = accountRepository.loginCode(params.idLoginCode, params.code)

        /**
         * Only token is named, so every other UserEntity field keeps its default.
         */
        accountRepository.create(
            UserEntity(
                token = token
            )
        )

        val editor = sharedPreferences.edit()
        SettingsCore.addUserToken(editor, token)
        editor.apply()
    }
}
