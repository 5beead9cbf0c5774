/*
 * Wraps the given user id in UserRemoveInteractor.Params and runs the user-removal interactor,
 * returning Unit.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserRemoveInteractor

internal suspend fun LoginViewModel.removeUserFirst(idUser: String) {
    userRemoveInteractor.execute(
        UserRemoveInteractor.Params(idUser)
    )
}
