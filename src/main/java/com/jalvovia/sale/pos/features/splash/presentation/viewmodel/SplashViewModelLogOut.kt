/*
 * Runs the view model's log-out interactor, suspending until done; the single Params flag is
 * always passed as true.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.login.domain.interactor.LogOutInteractor

internal class SplashViewModelLogOut(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        viewModel.logOutInteractor.execute(LogOutInteractor.Params(true))
    }
}
