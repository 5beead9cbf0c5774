/*
 * Switches acceptance of cash payments on or off by handing a single flag to the settings
 * repository from a suspending interactor.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateReceiveCashPaymentsInteractor(
	private val settingsRepository: SettingsRepository,
) : Interactor<UpdateReceiveCashPaymentsInteractor.Params, Unit> {

	/**
	 * Adds no validation or error handling around the repository call, so the caller sees any
	 * failure directly.
	 */
	override suspend fun execute(params: Params) {
		settingsRepository.updateReceiveCashPayments(params.receive)
	}

	data class Params(val receive: Boolean)

}
