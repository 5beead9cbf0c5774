/*
 * Asks CpeRepository to email a copy of the record with the given id. Both Params fields are
 * passed through unchanged.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository

class CpeSendCopyToAnEmailInteractor(private val cpeRepository: CpeRepository) :
    Interactor<CpeSendCopyToAnEmailInteractor.Params, Unit> {

    override suspend fun execute(params: CpeSendCopyToAnEmailInteractor.Params) =
        cpeRepository.sendCopyToAnEmail(id = params.id, email = params.email)

    /**
     * Neither field is checked here, so an empty email reaches the repository as is.
     */
    data class Params(
        val id: String,
        val email: String
    )
}
