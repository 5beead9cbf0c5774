/*
 * Runs the view model's device link removal interactor with no parameters, suspending until it
 * completes.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal class SplashViewModelRemoveLink(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        viewModel.deviceRemoveLinkInteractor.execute(Interactor.None)
    }
}
