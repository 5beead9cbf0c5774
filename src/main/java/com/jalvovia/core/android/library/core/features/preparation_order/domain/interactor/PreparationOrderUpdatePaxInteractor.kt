/*
 * Domain interactor that hands a whole preparation order entity to the repository's updatePax and
 * returns Unit; the repository decides which fields of that entity it reads.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

class PreparationOrderUpdatePaxInteractor(
    private val preparationOrderRepository: PreparationOrderRepository
) : Interactor<PreparationOrderUpdatePaxInteractor.Params, Unit> {

    /**
     * Exceptions from the repository are not caught and reach the caller.
     */
    override suspend fun execute(params: Params) {
        preparationOrderRepository.updatePax(params.preparationOrder)
    }

    data class Params(val preparationOrder: PreparationOrderEntity)
}
