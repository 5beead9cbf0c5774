/*
 * Loads one preparation order by its string id, passing Params.idPreparationOrder straight to
 * PreparationOrderRepository.getById and returning its entity unchanged; nothing is validated or
 * caught here, so repository exceptions reach the caller.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

class PreparationOrderGetCurrentByIdInteractor(private val preparationOrderRepository : PreparationOrderRepository) :
    Interactor<PreparationOrderGetCurrentByIdInteractor.Params, PreparationOrderEntity> {

    override suspend fun execute(params: Params): PreparationOrderEntity = preparationOrderRepository.getById(id = params.idPreparationOrder)

    data class Params(val idPreparationOrder: String)
}
