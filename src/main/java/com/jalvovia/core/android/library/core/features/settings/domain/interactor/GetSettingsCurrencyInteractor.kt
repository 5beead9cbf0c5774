/*
 * Reads the currency settings by delegating to SettingsRepository.getCurrency.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository
import com.jalvovia.core.android.library.core_model.settings.CurrencyEntity

class GetSettingsCurrencyInteractor(private val settingsRepository: SettingsRepository) : Interactor<Interactor.None, CurrencyEntity> {

    /**
     * The repository result is returned as is, and no caching happens here, so each execute call
     * reaches the repository again.
     */
    override suspend fun execute(params: Interactor.None): CurrencyEntity {
        return settingsRepository.getCurrency()
    }
}
