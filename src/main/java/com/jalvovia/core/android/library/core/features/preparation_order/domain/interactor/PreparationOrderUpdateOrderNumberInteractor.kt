/*
 * Domain interactor that passes a new order number for one preparation order, chosen by its id, to
 * the repository's updateOrderNumber in one suspend call that returns Unit.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository

class PreparationOrderUpdateOrderNumberInteractor(
    private val preparationOrderRepository: PreparationOrderRepository
) : Interactor<PreparationOrderUpdateOrderNumberInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        val idPreparationOrder = params.idPreparationOrder
        val orderNumber = params.orderNumber

        // Both strings are passed as given, with no check for emptiness or format before the
        // repository call.
        preparationOrderRepository.updateOrderNumber(
            id = idPreparationOrder,
            orderNumber = orderNumber
        )
    }

    data class Params(
        val idPreparationOrder: String,
        val orderNumber: String
    )
}
