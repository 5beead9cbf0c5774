/*
 * Builds the ProductVM for the product screen. A blank or null id yields a new product, with a new
 * ObjectId's hex string as its id and the given type. Any other id loads the stored product
 * through the view model.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

private suspend fun productAsyncLambda(
    id: String?,
    productType: ProductTypeEnum,
    model: ProductViewModel,
    company: CompanyEntity
): ProductVM {
    return if (id.isNullOrBlank()) {
        ProductVM(
            id = ObjectId().toHexString(),
            productType = productType
        )
    } else {
        // Only the loading path reads the company's surcharge flag and amount, which are passed to
        // getProductById.
        val applyConsumptionSurcharge = company.applyConsumptionSurcharge
        val consumptionSurcharge = company.consumptionSurcharge
        model.getProductById(id, applyConsumptionSurcharge, consumptionSurcharge)
    }
}
