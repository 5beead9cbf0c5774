/*
 * Removes one queue entry by forwarding its integer id to
 * PreparationOrderQueueRepository.deleteById and returns Unit.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderQueueRepository

class PreparationOrderQueueDeleteByIdInteractor(private val preparationOrderQueueRepository : PreparationOrderQueueRepository) :
    Interactor<PreparationOrderQueueDeleteByIdInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // Queue entries are keyed by Int here, while preparation orders elsewhere use String ids.
        preparationOrderQueueRepository.deleteById(params.id)
    }

    data class Params (val id: Int)
}
