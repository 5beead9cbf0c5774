/*
 * Loads a preparation order through the repository's getFullById rather than getById, forwarding
 * the string id unchanged and returning whatever entity the repository builds.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

class PreparationOrderGetCurrentFullByIdInteractor(
    private val preparationOrderRepository : PreparationOrderRepository,
) : Interactor<PreparationOrderGetCurrentFullByIdInteractor.Params, PreparationOrderEntity> {

    /**
     * Nothing is caught here, so whatever getFullById throws, for example on an unknown id,
     * reaches the caller.
     */
    override suspend fun execute(params: Params): PreparationOrderEntity = preparationOrderRepository.getFullById(params.idPreparationOrder)

    data class Params(val idPreparationOrder: String)
}
