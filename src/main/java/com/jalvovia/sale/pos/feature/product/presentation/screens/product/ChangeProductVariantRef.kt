/*
 * Turns a ProductViewModel into a (ProductVM) -> Unit function; each call passes its argument
 * straight to changeProductVariant.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class ChangeProductVariantRef(private val receiver: ProductViewModel) : (ProductVM) -> Unit {
    override fun invoke(input: ProductVM) {
        receiver.changeProductVariant(input)
    }
}
