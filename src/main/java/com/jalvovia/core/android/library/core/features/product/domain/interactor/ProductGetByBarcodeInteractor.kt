/*
 * Looks up one product by barcode: execute takes the barcode from Params and returns whatever
 * ProductRepository.getByBarcode yields, with no checks or changes of its own.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductGetByBarcodeInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductGetByBarcodeInteractor.Params, ProductEntity> {

    override suspend fun execute(params: Params): ProductEntity {
        return productRepository.getByBarcode(params.barcode)
    }

    /**
     * The barcode is passed on as is, even when empty.
     */
    data class Params(val barcode: String)

}
