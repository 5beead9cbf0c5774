/*
 * Saves the chosen keypad size by wrapping the enum in the interactor's params. It stays in the
 * caller's coroutine context.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateKeypadSizeInteractor

internal suspend fun SettingsViewModel.updateKeypadSize(keypadSize: KeypadSizeEnum) {
    updateKeypadSizeInteractor.execute(UpdateKeypadSizeInteractor.Params(keypadSize))
}
