/*
 * Forwards a selected exchange rate type to the settings repository, as a suspendable interactor
 * that returns Unit.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateExchangeRateTypeInteractor(
    private val settingsRepository: SettingsRepository
) : Interactor<UpdateExchangeRateTypeInteractor.Params, Unit> {
    /**
     * Non-null enum typing limits input to the declared type constants, so no null check or string
     * parsing is needed here.
     */
    data class Params(val exchangeRateType: ExchangeRateTypeEnum)

    /**
     * Makes one suspending repository call, and any failure reaches the caller unchanged.
     */
    override suspend fun execute(params: Params) {
        settingsRepository.updateExchangeRateType(params.exchangeRateType)
    }
}
