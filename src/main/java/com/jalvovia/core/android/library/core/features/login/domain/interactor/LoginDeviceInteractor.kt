/*
 * Logs the device in with a password. The account repository swaps the password for a token, and a
 * UserEntity is created that carries the SelfServiceUser id and names plus that token. The token
 * goes into shared preferences only after create returns. A throw from loginDevice or create
 * therefore leaves preferences untouched.
 */
package com.jalvovia.core.android.library.core.features.login.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.utils.SelfServiceUser
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class LoginDeviceInteractor(
    private val accountRepository: AccountRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<LoginDeviceInteractor.Params, Unit> {
    data class Params(val password: String)

    override suspend fun execute(params: Params) {
        val token = accountRepository.loginDevice(params.password)

        /**
         * The three positional arguments fill UserEntity's leading parameters in order; token is
         * passed by name.
         */
        accountRepository.create(
            UserEntity(
                SelfServiceUser.id,
                SelfServiceUser.firstName,
                SelfServiceUser.lastName,
                token = token
            )
        )

        val editor = sharedPreferences.edit()
        SettingsCore.addUserToken(editor, token)
        editor.apply()
    }
}
