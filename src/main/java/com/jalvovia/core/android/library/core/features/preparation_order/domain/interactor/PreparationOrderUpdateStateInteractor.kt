/*
 * Domain interactor that passes the state-change entity held in Params to the preparation order
 * repository's updateState, as one suspend call that returns Unit.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity

class PreparationOrderUpdateStateInteractor(
    private val preparationOrderRepository: PreparationOrderRepository
) :
    Interactor<PreparationOrderUpdateStateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // The entity is passed unchanged, so whoever builds Params must make it valid, and any
        // repository exception reaches the caller.
        preparationOrderRepository.updateState(params.preparationOrderUpdateState)
    }

    data class Params(val preparationOrderUpdateState: PreparationOrderUpdateStateEntity)
}
