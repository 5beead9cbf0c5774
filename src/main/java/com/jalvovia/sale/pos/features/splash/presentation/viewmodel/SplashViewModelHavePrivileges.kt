/*
 * Returns unchanged the Boolean from the view model's owner-or-admin privilege interactor, which
 * it calls with no parameters.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal class SplashViewModelHavePrivileges(private val viewModel: SplashViewModel) {

    suspend operator fun invoke(): Boolean =
        viewModel.accountHasCompaniesWithOwnerOrAdminPrivilegesInteractor.execute(Interactor.None)
}
