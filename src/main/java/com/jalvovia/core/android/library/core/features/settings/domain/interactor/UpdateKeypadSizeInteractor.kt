/*
 * Stores a chosen keypad size by passing it straight to the settings repository from a suspending
 * Interactor step with no return value.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateKeypadSizeInteractor(private val settingsRepository: SettingsRepository) :
    Interactor<UpdateKeypadSizeInteractor.Params, Unit> {

    data class Params(val keypadSize: KeypadSizeEnum)

    /**
     * Must be called from a coroutine, as it suspends.
     */
    override suspend fun execute(params: Params) {
        settingsRepository.updateKeypadSize(keypadSize = params.keypadSize)
    }
}
