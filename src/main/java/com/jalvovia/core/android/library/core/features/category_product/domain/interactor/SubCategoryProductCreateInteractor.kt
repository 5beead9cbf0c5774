/*
 * Creates a subcategory product by handing the SubCategoryProductEntity from Params to
 * SubCategoryProductRepository.create, a different repository from the one the category product
 * interactors use.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.SubCategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity

class SubCategoryProductCreateInteractor(private val subCategoryProductRepository: SubCategoryProductRepository) : Interactor<SubCategoryProductCreateInteractor.Params, Unit> {

    /**
     * There are no checks or error handling here, so a repository failure propagates out of
     * execute.
     */
    override suspend fun execute(params: Params) {
        subCategoryProductRepository.create(params.subCategoryProduct)
    }

    data class Params(
        val subCategoryProduct: SubCategoryProductEntity,
    )
}
