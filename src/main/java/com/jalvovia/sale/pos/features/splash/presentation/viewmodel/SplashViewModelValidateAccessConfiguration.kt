/*
 * Runs the view model's access configuration validation with no parameters; any failure it throws
 * reaches the caller.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal class SplashViewModelValidateAccessConfiguration(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        viewModel.accountValidateAccessConfiguration.execute(Interactor.None)
    }
}
