/*
 * Wraps a ProductViewModel as a (ProductVM) -> Unit function, so callers can pass it wherever that
 * function type is expected.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class ChangeBasicInformationRef(private val receiver: ProductViewModel) : (ProductVM) -> Unit {
    override fun invoke(newProduct: ProductVM) {
        receiver.changeBasicInformation(newProduct)
    }
}
