/*
 * Sends a sale and purchase exchange rate pair to the settings repository in one suspendable
 * update that returns nothing.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateExchangeRateValuesInteractor(
    private val settingsRepository: SettingsRepository
) : Interactor<UpdateExchangeRateValuesInteractor.Params, Unit> {
    /**
     * Neither Double is checked, so zero, negative, NaN, or a purchase above the sale value
     * reaches the repository as given.
     */
    data class Params(val sale: Double, val purchase: Double)

    override suspend fun execute(params: Params) {
        /**
         * Sale is passed first and purchase second.
         */
        settingsRepository.updateExchangeRateValues(params.sale, params.purchase)
    }
}
