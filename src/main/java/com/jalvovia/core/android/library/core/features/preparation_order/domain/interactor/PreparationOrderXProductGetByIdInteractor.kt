/*
 * Looks up a single preparation-order-product record by its id through the repository and returns
 * it unchanged.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity

class PreparationOrderXProductGetByIdInteractor(
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository,
) : Interactor<PreparationOrderXProductGetByIdInteractor.Params, PreparationOrderXProductEntity> {
    data class Params(
        val idPreparationOrder: String,
        val idPreparationOrderXProduct: String,
    )

    override suspend fun execute(params: Params): PreparationOrderXProductEntity {
        /**
         * Whatever the repository returns, or any exception it throws, passes straight to the
         * caller, because nothing here checks or maps the result.
         */
        return preparationOrderXProductRepository.getById(params.idPreparationOrderXProduct)
    }
}
