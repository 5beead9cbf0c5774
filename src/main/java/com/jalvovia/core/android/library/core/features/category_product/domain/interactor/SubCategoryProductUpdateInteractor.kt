/*
 * Saves changes to one sub-category product by passing the entity in Params to
 * SubCategoryProductRepository.update, with no checks of its own, so any exception from the
 * repository reaches the caller.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.SubCategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity

class SubCategoryProductUpdateInteractor(private val subCategoryProductRepository: SubCategoryProductRepository) :
    Interactor<SubCategoryProductUpdateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        return with(params) {
            subCategoryProductRepository.update(subCategoryProduct)
        }
    }

    /**
     * Holds the single entity to update.
     */
    data class Params(val subCategoryProduct: SubCategoryProductEntity)
}
