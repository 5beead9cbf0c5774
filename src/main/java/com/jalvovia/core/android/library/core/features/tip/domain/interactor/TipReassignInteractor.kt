/*
 * Reassigns one tip for a user by passing both ids to the repository. It returns nothing, so the
 * caller sees success only as the absence of an exception.
 */
package com.jalvovia.core.android.library.core.features.tip.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.tip.domain.repository.TipRepository

class TipReassignInteractor(
    private val tipRepository: TipRepository
) : Interactor<TipReassignInteractor.Params, Unit> {
    override suspend fun execute(params: Params) {
        tipRepository.reassignTip(
            idUser = params.idUser,
            idTip = params.idTip
        )
    }

    data class Params(
        val idUser: String,
        val idTip: String
    )
}
