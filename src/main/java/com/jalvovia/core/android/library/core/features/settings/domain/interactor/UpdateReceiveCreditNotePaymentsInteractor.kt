/*
 * Passes an on/off choice for accepting credit note payments to the settings repository through
 * the shared suspending interactor contract, and returns Unit.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class UpdateReceiveCreditNotePaymentsInteractor(
	private val settingsRepository: SettingsRepository,
) : Interactor<UpdateReceiveCreditNotePaymentsInteractor.Params, Unit> {

	/**
	 * Reads nothing back and catches nothing, so any exception from the repository reaches whoever
	 * runs this.
	 */
	override suspend fun execute(params: Params) {
		settingsRepository.updateReceiveCreditNotePayments(params.receive)
	}

	data class Params(val receive: Boolean)

}
