/*
 * Sends the email and password held in the current view state to the email-and-password login
 * interactor.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginEmailPasswordInteractor
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate.LoginVS

internal suspend fun LoginViewModel.loginWithEmailAndPasswordSecond() {
    // state.value must be a LoginVS here, because any other state type throws ClassCastException.
    loginEmailPasswordInteractor.execute(
        LoginEmailPasswordInteractor.Params(
            (state.value as LoginVS).email,
            (state.value as LoginVS).password
        )
    )
}
