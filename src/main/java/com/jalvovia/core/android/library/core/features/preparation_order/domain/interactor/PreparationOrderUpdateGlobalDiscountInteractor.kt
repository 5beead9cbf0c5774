/*
 * Domain interactor that sends one order's id, a discount amount and a flag marking that amount as
 * a percentage to the repository's updateGlobalDiscount, as one suspend call that returns Unit.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository

class PreparationOrderUpdateGlobalDiscountInteractor(
    private val preparationOrderRepository: PreparationOrderRepository
) : Interactor<PreparationOrderUpdateGlobalDiscountInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        val id = params.id
        val discount = params.discount
        val isPercentDiscount = params.isPercentDiscount

        // Passing the arguments by name keeps id, discount and flag from being swapped if the
        // repository's parameter order changes; the discount is not checked for range or sign
        // here.
        preparationOrderRepository.updateGlobalDiscount(
            id = id,
            discount = discount,
            isPercentDiscount = isPercentDiscount
        )
    }

    data class Params(
        val id: String,
        val discount: Double,
        val isPercentDiscount: Boolean
    )
}
