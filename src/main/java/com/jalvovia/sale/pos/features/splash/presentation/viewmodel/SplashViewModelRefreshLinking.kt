/*
 * Runs the view model's device link refresh interactor with no parameters and suspends until it
 * completes, returning nothing.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal class SplashViewModelRefreshLinking(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        viewModel.deviceRefreshLinkingInteractor.execute(Interactor.None)
    }
}
