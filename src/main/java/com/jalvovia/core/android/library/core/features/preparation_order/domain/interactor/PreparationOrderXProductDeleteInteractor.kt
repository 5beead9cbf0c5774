/*
 * Deletes a single PreparationOrderXProduct record through PreparationOrderXProductRepository,
 * taking its ids in Params to fit the Interactor contract.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository

class PreparationOrderXProductDeleteInteractor(
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository
) : Interactor<PreparationOrderXProductDeleteInteractor.Params, Unit> {

    data class Params(
        val idPreparationOrder: String,
        val idPreparationOrderXProduct: String
    )

    override suspend fun execute(params: Params) {
        /**
         * Deletion is keyed solely on idPreparationOrderXProduct, and exceptions from the
         * repository propagate to the caller.
         */
        preparationOrderXProductRepository.deleteById(params.idPreparationOrderXProduct)
    }
}
