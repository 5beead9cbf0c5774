/*
 * Adds one queue entry by forwarding Params.preparationOrderQueue to
 * PreparationOrderQueueRepository.add and returning Unit, so no id or result from the store
 * reaches the caller.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.model.PreparationOrderQueueEntity
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderQueueRepository

class PreparationOrderQueueAddInteractor(private val preparationOrderQueueRepository : PreparationOrderQueueRepository) :
    Interactor<PreparationOrderQueueAddInteractor.Params, Unit> {

    /**
     * Duplicate handling and failures are left to the repository, and its exceptions propagate
     * unchanged.
     */
    override suspend fun execute(params: Params) {
        preparationOrderQueueRepository.add(params.preparationOrderQueue)
    }

    data class Params (val preparationOrderQueue: PreparationOrderQueueEntity)
}
