/*
 * Looks up one bundle item product record of an order product by handing the four ids from Params
 * straight to the repository. It adds no logic of its own.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductXBundleItemProductRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity

class PreparationOrderXProductXBundleItemProductGetByIdInteractor(
    private val preparationOrderXProductXBundleItemProductRepository: PreparationOrderXProductXBundleItemProductRepository
) : Interactor<PreparationOrderXProductXBundleItemProductGetByIdInteractor.Params, PreparationOrderXProductXBundleItemProductEntity?> {

    /**
     * The four ids are passed to the repository together and unchanged. This class does not check
     * whether they are empty or belong together.
     */
    data class Params(
        val idPreparationOrder: String,
        val idPreparationOrderXProduct: String,
        val idProduct: String,
        val idBundleItem: String
    )

    /**
     * Returns exactly what the repository gives back, and that can be null. Nothing is caught
     * here, so any repository error goes on to the caller.
     */
    override suspend fun execute(params: Params): PreparationOrderXProductXBundleItemProductEntity? {
        return preparationOrderXProductXBundleItemProductRepository.getById(
            idPreparationOrder = params.idPreparationOrder,
            idPreparationOrderXProduct = params.idPreparationOrderXProduct,
            idProduct = params.idProduct,
            idBundleItem = params.idBundleItem
        )
    }
}
