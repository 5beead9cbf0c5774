/*
 * Forwards the caller's choice on accepting third-party payments to the settings repository as a
 * suspending interactor call with no result.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateReceiveThirdPartyPaymentsInteractor(
	private val settingsRepository: SettingsRepository,
) : Interactor<UpdateReceiveThirdPartyPaymentsInteractor.Params, Unit> {

	/**
	 * Must be called from a coroutine because it suspends, and any exception from the repository
	 * propagates to the caller.
	 */
	override suspend fun execute(params: Params) {
		settingsRepository.updateReceiveThirdPartyPayments(params.receive)
	}

	data class Params(val receive: Boolean)

}
