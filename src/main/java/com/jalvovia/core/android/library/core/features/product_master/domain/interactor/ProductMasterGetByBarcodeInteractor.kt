/*
 * Looks up one product by barcode: execute passes the barcode from Params unchanged to the
 * repository and returns the entity it yields.
 */
package com.jalvovia.core.android.library.core.features.product_master.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product_master.domain.repository.ProductMasterRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * Obtiene un producto por su código de barras
 */
class ProductMasterGetByBarcodeInteractor(
    private val productMasterRepository: ProductMasterRepository
) : Interactor<ProductMasterGetByBarcodeInteractor.Params, ProductEntity> {

    override suspend fun execute(params: Params): ProductEntity {
        return productMasterRepository.getByBarcode(params.barcode)
    }

    /**
     * Holds only the barcode string, which is not trimmed or checked for empty here.
     */
    data class Params(
        val barcode: String
    )

}
