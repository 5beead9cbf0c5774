/*
 * Saves a preparation order through the repository, with no firing, printing or establishment
 * lookup. Callers must fire or delete it separately.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

class PreparationOrderCreateInteractor constructor(
    private val preparationOrderRepository: PreparationOrderRepository
) : Interactor<PreparationOrderCreateInteractor.Params, Unit> {

    /**
     * Any exception thrown by the repository add propagates to the caller unchanged.
     */
    override suspend fun execute(params: Params) {
        preparationOrderRepository.add(params.preparationOrder)
    }

    data class Params(val preparationOrder: PreparationOrderEntity)
}
