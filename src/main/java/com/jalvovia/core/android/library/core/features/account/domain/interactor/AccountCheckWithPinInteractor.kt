/*
 * Checks a user's PIN through accountRepository and falls back to the user id saved in preferences
 * when the caller gives a blank id.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import timber.log.Timber

class AccountCheckWithPinInteractor(
    private val accountRepository: AccountRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<AccountCheckWithPinInteractor.Params, Unit> {

    data class Params(val idUser: String, val pin: String)

    override suspend fun execute(params: Params) {
        /**
         * A blank or whitespace-only params.idUser is replaced by SettingsCore.getUserId, so
         * callers may pass an empty string for the signed-in user.
         */
        val idUser = if (params.idUser.isBlank()) {
            SettingsCore.getUserId(sharedPreferences)
        } else {
            params.idUser
        }

        /**
         * When no usable id exists, execute logs and throws Failure.BadRequest, and checkWithPin
         * is never reached.
         */
        if (idUser.isBlank()) {
            Timber.tag("check-pin").d("id no puede ser vacío")
            throw Failure.BadRequest
        }

        accountRepository.checkWithPin(idUser, params.pin)
    }
}
