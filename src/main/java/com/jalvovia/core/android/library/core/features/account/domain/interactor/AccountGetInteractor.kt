/*
 * Loads the current account from accountRepository and caches its fields in sharedPreferences
 * through SettingsCore, so other code can read them later.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import android.content.SharedPreferences
import androidx.core.content.edit
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.interactor.Interactor.None
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountGetInteractor(
    private val accountRepository: AccountRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<None, Unit> {

    override suspend fun execute(params: Interactor.None) {
        val userAccount = accountRepository.getAccount()
        // The seven fields share one editor and are saved together when the block ends. If
        // getAccount throws, nothing here runs and the stored values stay as they were.
        sharedPreferences.edit(
            action = {
                SettingsCore.addUserId(this, userAccount.id)
                SettingsCore.addUserFirstName(this, userAccount.firstName)
                SettingsCore.addUserLastName(this, userAccount.lastName)
                SettingsCore.addUserRole(this, userAccount.role)
                SettingsCore.addUserColor(this, userAccount.color)
                SettingsCore.addUserPhoto(this, userAccount.photo)
                SettingsCore.addUserToken(this, userAccount.token)
            }
        )
    }
}
