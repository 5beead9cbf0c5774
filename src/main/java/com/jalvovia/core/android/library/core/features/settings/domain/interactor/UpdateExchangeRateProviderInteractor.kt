/*
 * Hands a chosen exchange rate provider to the settings repository's update call, as a suspendable
 * interactor with no result.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateExchangeRateProviderInteractor(
    private val settingsRepository: SettingsRepository
) : Interactor<UpdateExchangeRateProviderInteractor.Params, Unit> {
    /**
     * Because the parameter is a non-null enum, callers can pass only one of the declared provider
     * constants, never null or free text.
     */
    data class Params(val exchangeRateProvider: ExchangeRateProviderEnum)

    /**
     * Repository exceptions are not caught here and reach whoever calls execute.
     */
    override suspend fun execute(params: Params) {
        settingsRepository.updateExchangeRateProvider(params.exchangeRateProvider)
    }
}
