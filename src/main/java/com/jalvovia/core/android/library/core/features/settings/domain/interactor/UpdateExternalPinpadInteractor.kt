/*
 * Forwards a request to turn the external pinpad on or off for a list of acquirer types to the
 * settings repository, in one suspending step with no result.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateExternalPinpadInteractor(private val settingsRepository: SettingsRepository) :
    Interactor<UpdateExternalPinpadInteractor.Params, Unit> {

    /**
     * The list goes through unchecked, so empty input reaches the repository.
     */
    data class Params(val acquirerTypes: List<AcquirerTypeEnum>, val isActive: Boolean)

    override suspend fun execute(params: Params) {
        settingsRepository.updateExternalPinpad(acquirerTypes = params.acquirerTypes, active = params.isActive)
    }
}
