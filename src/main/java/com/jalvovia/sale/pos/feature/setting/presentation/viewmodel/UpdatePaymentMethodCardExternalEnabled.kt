/*
 * Enables or disables the external pin pad for all given acquirer types in one interactor call,
 * passing the list and flag unchanged.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateExternalPinpadInteractor

internal suspend fun SettingsViewModel.updatePaymentMethodCardExternalEnabled(acquirerTypes: List<AcquirerTypeEnum>, enabled: Boolean) {
    updateExternalPinpadInteractor.execute(UpdateExternalPinpadInteractor.Params(acquirerTypes, enabled))
}
