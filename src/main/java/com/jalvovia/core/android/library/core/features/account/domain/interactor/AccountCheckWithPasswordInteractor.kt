/*
 * Checks a user's password through accountRepository and falls back to the stored user id when the
 * caller passes a blank one.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import timber.log.Timber

class AccountCheckWithPasswordInteractor(
    private val accountRepository: AccountRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<AccountCheckWithPasswordInteractor.Params, Unit> {

    data class Params(val idUser: String, val password: String)

    override suspend fun execute(params: Params) {
        /**
         * Blank means empty or whitespace only, so an idUser of "  " resolves to the id that
         * SettingsCore reads from preferences.
         */
        val idUser = if (params.idUser.isBlank()) {
            SettingsCore.getUserId(sharedPreferences)
        } else {
            params.idUser
        }

        /**
         * If the fallback id is blank too, execute logs the case and throws Failure.BadRequest
         * without calling the repository.
         */
        if (idUser.isBlank()) {
            Timber.tag("check-pass").d("idUser no puede ser vacío")
            throw Failure.BadRequest
        }

        accountRepository.checkWithPassword(idUser, params.password)
    }
}
