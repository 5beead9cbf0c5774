/*
 * Forwards a discount change for one order line to the repository's updateDiscount, without checks
 * or conversion.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository

class PreparationOrderXProductUpdateDiscountInteractor(
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository,
) : Interactor<
        PreparationOrderXProductUpdateDiscountInteractor.Params, Unit> {
    /**
     * All four values reach updateDiscount unchanged and in this order. How discount,
     * isPercentDiscount and onTheHouse combine is decided by the repository.
     */
    data class Params(
        val idPreparationOrderXProduct: String,
        val discount: Double,
        val isPercentDiscount: Boolean,
        val onTheHouse:Boolean,
    )

    override suspend fun execute(params: Params) {
        preparationOrderXProductRepository.updateDiscount(
            params.idPreparationOrderXProduct,
            params.discount,
            params.isPercentDiscount,
            params.onTheHouse
        )
    }
}
