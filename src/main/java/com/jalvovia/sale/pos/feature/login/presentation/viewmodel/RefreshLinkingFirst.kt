/*
 * Runs the device linking refresh interactor with no parameters and discards any result.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal suspend fun LoginViewModel.refreshLinkingFirst() {
    deviceRefreshLinkingInteractor.execute(Interactor.None)
}
