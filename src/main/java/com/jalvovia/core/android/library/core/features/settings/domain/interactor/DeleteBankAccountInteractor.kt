/*
 * Deletes one bank account by passing the id from Params to SettingsRepository.deleteBankAccount.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository

class DeleteBankAccountInteractor(private val settingsRepository: SettingsRepository) : Interactor<DeleteBankAccountInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        settingsRepository.deleteBankAccount(params.id)
    }

    /**
     * The id is handed over as given; this class does not check it for blank or unknown values.
     */
    data class Params(
            val id: String
    )
}
