/*
 * Runs the log-out interactor with a params flag of false and returns Unit once it completes.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.login.domain.interactor.LogOutInteractor

internal suspend fun LoginViewModel.logOutFirst() {
    logOutInteractor.execute(
        LogOutInteractor.Params(false)
    )
}
