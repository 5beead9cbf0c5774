/*
 * Removes one preparation order from the repository by its id, with no check that it exists or was
 * fired.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository

class PreparationOrderDeleteInteractor constructor(
    private val preparationOrderRepository: PreparationOrderRepository
) : Interactor<PreparationOrderDeleteInteractor.Params, Unit> {

    /**
     * Unlike the create-and-fire flow, a failing delete is not caught here.
     */
    override suspend fun execute(params: Params) {
        preparationOrderRepository.deleteById(params.idPreparationOrder)
    }

    data class Params(val idPreparationOrder: String)
}
