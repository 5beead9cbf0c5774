/*
 * Sets whether QR payments are accepted by forwarding one Boolean to the settings repository
 * inside a suspending interactor.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateReceiveQRPaymentsInteractor(
	private val settingsRepository: SettingsRepository,
) : Interactor<UpdateReceiveQRPaymentsInteractor.Params, Unit> {

	override suspend fun execute(params: Params) {
		settingsRepository.updateReceiveQRPayments(params.receive)
	}

	/**
	 * Carries only the flag, which execute passes to the repository unchanged.
	 */
	data class Params(val receive: Boolean)

}
