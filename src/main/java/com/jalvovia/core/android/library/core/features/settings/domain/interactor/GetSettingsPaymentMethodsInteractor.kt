/*
 * Reads the payment method settings from SettingsRepository.getPaymentMethods without changing
 * them.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository
import com.jalvovia.core.android.library.core_model.settings.PaymentMethodsEntity

class GetSettingsPaymentMethodsInteractor(private val settingsRepository: SettingsRepository) : Interactor<Interactor.None, PaymentMethodsEntity> {

    /**
     * The Interactor.None argument is ignored, so every call does the same repository read and
     * returns a fresh result each time.
     */
    override suspend fun execute(params: Interactor.None): PaymentMethodsEntity {
        return settingsRepository.getPaymentMethods()
    }
}
