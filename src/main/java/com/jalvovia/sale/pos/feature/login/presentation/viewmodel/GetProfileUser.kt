/*
 * Fetches the profile through profileGetInteractor with no parameters and returns its result.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal suspend fun LoginViewModel.getProfileUser() =
    profileGetInteractor.execute(Interactor.None)
