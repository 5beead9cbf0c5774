/*
 * Runs the view model's settings-loading interactor with no parameters, suspending until it
 * finishes; nothing is returned.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal class SplashViewModelLoadSettings(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        viewModel.loadSettingsInteractor.execute(Interactor.None)
    }
}
