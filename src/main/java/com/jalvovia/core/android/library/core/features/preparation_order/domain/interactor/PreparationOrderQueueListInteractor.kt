/*
 * Lists every entry the queue repository returns, taking Interactor.None because no filter or
 * paging is applied.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.model.PreparationOrderQueueEntity
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderQueueRepository

class PreparationOrderQueueListInteractor(private val preparationOrderQueueRepository : PreparationOrderQueueRepository) :
    Interactor<Interactor.None, List<PreparationOrderQueueEntity>> {

    /**
     * The list is returned exactly as list() builds it, so its ordering and whether it is empty
     * are decided by the repository.
     */
    override suspend fun execute(params: Interactor.None) : List<PreparationOrderQueueEntity>  = preparationOrderQueueRepository.list()

}
