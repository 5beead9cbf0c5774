/*
 * Runs the view model's accountValidateAccessConfiguration with Interactor.None, suspending the
 * caller and discarding any result.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal class ValidateAccessConfigurationRunner(private val model: LoginViewModel) {

    suspend fun run() {
        model.accountValidateAccessConfiguration.execute(Interactor.None)
    }
}
