/*
 * Loads the profile, swaps in the token stored in shared preferences, and writes that copy back
 * through the account update interactor.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountUpdateInteractor

internal class SplashViewModelGetProfileUpdate(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        val user = viewModel.profileGetInteractor.execute(Interactor.None)
        // The stored token replaces the profile's own token in the saved copy.
        val userToSave = user.copy(token = SettingsCore.getUserToken(viewModel.sharedPreferences))
        viewModel.accountUpdateInteractor.execute(AccountUpdateInteractor.Params(userToSave))
    }
}
