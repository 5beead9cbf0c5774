/*
 * Looks up a product master by barcode: execute forwards the barcode from Params to
 * ProductRepository.getProductMasterByBarcode and returns its result unchanged. No validation
 * happens here, so an empty barcode reaches the repository as is.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductGetProductMasterByBarcodeInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductGetProductMasterByBarcodeInteractor.Params, ProductEntity> {

    override suspend fun execute(params: Params): ProductEntity {
        return productRepository.getProductMasterByBarcode(params.barcode)
    }

    data class Params(val barcode: String)

}
