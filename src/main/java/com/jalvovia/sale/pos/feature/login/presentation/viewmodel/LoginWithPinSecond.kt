/*
 * Passes the given user id and PIN to the PIN login interactor, in that order, and returns Unit.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginPinInteractor

internal suspend fun LoginViewModel.loginWithPinSecond(
    idUser: String,
    pin: String
) {
    loginPinInteractor.execute(
        LoginPinInteractor.Params(
            idUser,
            pin
        )
    )
}
