/*
 * Hands a complete product to the repository's create call along with createAccessInKeypad and
 * adds no logic of its own. The flag defaults to false, so callers that omit it pass false to
 * create.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductCreateInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductCreateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) = with(params) {
        productRepository.create(
            product = product,
            createAccessInKeypad = createAccessInKeypad
        )
    }

    data class Params(
        val product: ProductEntity,
        val createAccessInKeypad: Boolean = false
    )
}
