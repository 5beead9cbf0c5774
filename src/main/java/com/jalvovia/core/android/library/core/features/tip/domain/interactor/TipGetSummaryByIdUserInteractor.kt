/*
 * Fetches one user's tip summary by passing the user id from Param straight to the repository,
 * with no checks or mapping of its own.
 */
package com.jalvovia.core.android.library.core.features.tip.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.tip.domain.repository.TipRepository
import com.jalvovia.core.android.library.core_model.tip.TipSummaryEntity

class TipGetSummaryByIdUserInteractor(
    private val tipRepository: TipRepository
) : Interactor<TipGetSummaryByIdUserInteractor.Param, TipSummaryEntity> {
    /**
     * Suspends until the repository returns, and any exception it throws reaches the caller
     * unchanged.
     */
    override suspend fun execute(params: Param): TipSummaryEntity =
        tipRepository.getSummaryByIdUser(idUser = params.idUser)

    data class Param(
        val idUser: String
    )
}
