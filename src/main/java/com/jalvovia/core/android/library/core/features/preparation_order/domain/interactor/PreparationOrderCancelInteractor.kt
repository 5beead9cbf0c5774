/*
 * Cancels a preparation order by handing the id from Params straight to the repository's
 * cancelById, with no validation or mapping of its own.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository

class PreparationOrderCancelInteractor constructor(
    private val preparationOrderRepository: PreparationOrderRepository
) : Interactor<PreparationOrderCancelInteractor.Params, Unit> {

    override suspend fun execute(
        params: Params
    ) {
        // Suspends until the repository call finishes; anything it throws propagates out of
        // execute.
        preparationOrderRepository.cancelById(
            params.idPreparationOrder
        )
    }

    data class Params(
        val idPreparationOrder: String
    )
}
