/*
 * Wraps a ProductViewModel as a (List<TypeVariantVM>) -> Unit function.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class GenerateVariantProductsRef(private val receiver: ProductViewModel) : (List<TypeVariantVM>) -> Unit {
    override fun invoke(data: List<TypeVariantVM>) {
        // The list is handed over as received, so an empty list still reaches
        // generateVariantProducts.
        receiver.generateVariantProducts(data)
    }
}
