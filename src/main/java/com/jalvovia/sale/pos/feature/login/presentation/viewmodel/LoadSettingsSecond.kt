/*
 * Runs the settings-loading interactor with no parameters and discards any result, so callers get
 * Unit.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal suspend fun LoginViewModel.loadSettingsSecond() {
    loadSettingsInteractor.execute(Interactor.None)
}
