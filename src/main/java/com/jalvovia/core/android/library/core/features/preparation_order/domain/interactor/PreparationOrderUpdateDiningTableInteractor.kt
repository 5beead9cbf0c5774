/*
 * Domain interactor that takes the dining table held in Params and passes it unchanged to the
 * preparation order repository's updateDiningTable, as one suspend call that returns Unit.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity

class PreparationOrderUpdateDiningTableInteractor(
    private val preparationOrderRepository: PreparationOrderRepository
) : Interactor<PreparationOrderUpdateDiningTableInteractor.Params, Unit> {

    /**
     * Nothing here catches errors, so any exception from the repository reaches the caller.
     */
    override suspend fun execute(params: Params) {
        preparationOrderRepository.updateDiningTable(params.diningTable)
    }

    data class Params(val diningTable: DiningTableEntity)
}
