/*
 * Switches bi-currency sales on or off by passing the flag from Params to
 * SettingsRepository.updateAllowBiCurrencySales.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateAllowBiCurrencySalesInteractor(private val settingsRepository: SettingsRepository) : Interactor<UpdateAllowBiCurrencySalesInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        settingsRepository.updateAllowBiCurrencySales(params.allow)
    }

    /**
     * true turns the setting on and false turns it off.
     */
    data class Params(
            val allow: Boolean
    )
}
